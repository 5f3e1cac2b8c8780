// Stand-in for Google Mobile Ads' AppOpenAd (named a4.a_2 by the app): no ad ever loads; each load
// reports a failure to its callback on the main looper. a = load, b = setFullScreenContentCallback, c = show.
package a4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import y3.i_2;
import y3.j_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, AdRequest request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new j_2(3, "No fill")));
    }

    public abstract void b(i_2 callback);

    public abstract void c(Activity activity);

    /** AppOpenAdLoadCallback: b(ad) loaded, a(error) failed. */
    public static abstract class a_3 {
        public abstract void b(Object ad);

        public abstract void a(j_2 loadAdError);
    }
}
