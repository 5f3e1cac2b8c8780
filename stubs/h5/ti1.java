// Stand-in for Google Mobile Ads' request provider (named h5.ti1 by the app).
package h5;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfdr;

import h4.t0_2;

public interface ti1 {
    si1 a(zzfdr format, Context context, gi1 params, t0_2 listener);
}
