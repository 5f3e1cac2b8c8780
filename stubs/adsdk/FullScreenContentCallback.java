// Stand-in for Google Mobile Ads' FullScreenContentCallback (named adsdk.* by the app).
package adsdk;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
