// Stand-in for an ads SDK graph type.
package defaults;

import app.di.*;

public class LoaderDefaults {
    public static LoadOptions LOAD_OPTIONS;
}
