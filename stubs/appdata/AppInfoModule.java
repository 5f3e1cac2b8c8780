// Stand-in for an ads SDK graph type.
package appdata;

import app.di.*;

public class AppInfoModule {
    public static Provider DEFAULT_PROVIDER;
    public static Provider SIGNALS;
}
