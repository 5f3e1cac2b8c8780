// Stand-in for Google Mobile Ads' adapter from the remote load callback to the app-open load callback
// (named adsruntime.AppOpenCallbackAdapter by the app).
package adsruntime;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenCallbackAdapter {
    public final AdLoadCallback<?> callback;
    public final String adUnitId;

    public AppOpenCallbackAdapter(AdLoadCallback<?> callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdFailedToLoad(int code, String message) {
        if (callback != null) {
            callback.onAdFailedToLoad(new LoadAdError(code, message));
        }
    }
}
