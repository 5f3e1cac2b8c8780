// Stand-in for Google Mobile Ads' MediaContent (a type only).
package com.google.android.gms.ads;

public interface MediaContent {
}
