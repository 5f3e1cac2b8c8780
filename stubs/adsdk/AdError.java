// Stand-in for Google Mobile Ads' AdError (named adsdk.AdError by the app).
package adsdk;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
