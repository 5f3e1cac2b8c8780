// Stand-in for Google Mobile Ads' crash reporter (named adsruntime.ExceptionReporter by the app): logs.
package adsruntime;

import android.content.Context;
import android.util.Log;

public class ExceptionReporter {
    public static ExceptionReporter forContext(Context context) {
        return new ExceptionReporter();
    }

    public void report(Throwable t, String where) {
        Log.e("Ads", where, t);
    }
}
