// Stand-in for Google Mobile Ads' internal ad size parcel (zzq); y() = the app-open size.
package com.google.android.gms.ads.internal.client;

public class zzq {
    public static zzq y() {
        return new zzq();
    }
}
