// Stand-in for Google Mobile Ads' AdRequest (named adsdk.BannerAdRequest by the app): carries nothing.
package adsdk;

public class BannerAdRequest {
    public BannerAdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
