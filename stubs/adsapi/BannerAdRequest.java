// Stand-in for Google Mobile Ads' AdRequest as the SDK's app-open loader reads it (named adsapi.* by the app).
package adsapi;

import adsclient.AdRequestParams;

public class BannerAdRequest {
    public final AdRequestParams params = new AdRequestParams();
}
