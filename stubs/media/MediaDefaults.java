// Stand-in for an ads SDK graph type.
package media;

import app.di.*;

public class MediaDefaults {
    public static Provider CONFIG;
}
