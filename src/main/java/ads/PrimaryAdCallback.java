/*
 * Tracks whether the primary interstitial is on screen and completes the manager's pending request
 * when that ad closes or cannot be shown.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class PrimaryAdCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public PrimaryAdCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the static slot makes the ad single-use, so the next show request loads a fresh
        // one. The pending callback is invoked once and cleared so a later event cannot repeat it.
        InterstitialAdManager.primaryInterstitialAd = null;
        InterstitialAdManager.isShowingAd = false;
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onFinished("");
            manager.pendingCallback = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdManager.primaryInterstitialAd = null;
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
