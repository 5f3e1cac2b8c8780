// Stand-in for Google Mobile Ads' AdRequest; params stands for the inner request parameters that the
// SDK's app-open loader reads.
package com.google.android.gms.ads;

import adsclient.AdRequestParams;

public class AdRequest {
    public final AdRequestParams params = new AdRequestParams();

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
