// Stand-in for Google Mobile Ads' flag store (named adsclient.AdSettingsRegistry by the app): every
// flag answers its default.
package adsclient;

import app.di.AdFlags;

public class AdSettingsRegistry {
    public static final AdSettingsRegistry INSTANCE = new AdSettingsRegistry();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(AdFlags.Flag flag) {
            return flag.defaultValue;
        }
    }
}
