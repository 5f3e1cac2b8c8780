/*
 * Does for the secondary interstitial what the primary callback does for its ad: it marks the ad
 * as showing, and on dismissal or show failure it empties the slot and completes the manager's
 * pending request.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SecondaryAdCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public SecondaryAdCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // With the slot null, showInterstitial no longer reaches this ad and falls through to
        // loading.
        InterstitialAdManager.secondaryInterstitialAd = null;
        InterstitialAdManager.isShowingAd = false;
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onFinished("");
            manager.pendingCallback = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure is handled like a dismissal, so the caller still gets its callback and is
        // not left waiting.
        InterstitialAdManager.secondaryInterstitialAd = null;
        InterstitialAdManager.isShowingAd = false;
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onFinished("");
            manager.pendingCallback = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdManager.isShowingAd = true;
    }
}
