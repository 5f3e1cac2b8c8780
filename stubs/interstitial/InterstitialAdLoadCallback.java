// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (named interstitial.* by the app).
package interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
