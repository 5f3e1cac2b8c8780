// Stand-in for an ads SDK graph type.
package labels;

import app.di.*;

public class LabelDefaults {
    public static DisplayLabelProvider DISPLAY_LABEL;
}
