// Stand-in for Google Mobile Ads' AdRequest as the SDK's app-open loader reads it (named adsapi.* by the app). It stays
// beside com.google.android.gms.ads.AdRequest because its callers read the request's inner parameters as a field.
package adsapi;

import adsclient.AdRequestParams;

public class BannerAdRequest {
    public final AdRequestParams params = new AdRequestParams();
}
