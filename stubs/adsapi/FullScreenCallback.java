// Stand-in for Google Mobile Ads' FullScreenContentCallback (named adsapi.FullScreenCallback by the app).
package adsapi;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
