// Stand-in for Google Mobile Ads' ad format enum (zzfdr): only the format the app names.
package com.google.android.gms.internal.ads;

public enum zzfdr {
    AppOpen
}
