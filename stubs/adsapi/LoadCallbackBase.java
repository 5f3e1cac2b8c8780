// Stand-in for Google Mobile Ads' AdLoadCallback<T> (named adsapi.LoadCallbackBase by the app).
package adsapi;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadCallbackBase<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
