// Stand-in for Google Mobile Ads' flag registry as the app-open loader reads it (named app.di.AdFlags by the app).
package app.di;

import android.content.Context;

public class AdFlags {
    public static final Flag APP_OPEN_BACKGROUND_LOAD = new Flag(Boolean.FALSE);

    public static void initialize(Context context) {
    }

    public static class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
