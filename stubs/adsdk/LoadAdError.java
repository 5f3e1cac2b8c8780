// Stand-in for Google Mobile Ads' LoadAdError (named adsdk.LoadAdError by the app).
package adsdk;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
