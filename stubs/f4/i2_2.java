// Stand-in for Google Mobile Ads' second initialisation Runnable (named f4.i2_2 by the app): does what h2_2 does.
package f4;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class i2_2 extends h2_2 {
    public i2_2(k2_2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
