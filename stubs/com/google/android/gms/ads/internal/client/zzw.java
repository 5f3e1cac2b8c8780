// Stand-in for Google Mobile Ads' internal app-open orientation parcel (zzw).
package com.google.android.gms.ads.internal.client;

public class zzw {
    public final int orientation;

    public zzw(int orientation) {
        this.orientation = orientation;
    }
}
