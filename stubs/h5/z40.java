// Stand-in for Google Mobile Ads' log (named h5.z40 by the app): b = debug, h = error.
package h5;

import android.util.Log;

public class z40 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
