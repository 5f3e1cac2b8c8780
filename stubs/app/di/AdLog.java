// Stand-in for Google Mobile Ads' log (named app.di.AdLog by the app).
package app.di;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
