// Stand-in for an ads SDK graph type.
package com.google.android.gms.internal.ads;

public enum zzffy {
    SIGNALS, RENDERER
}
