// Stand-in for Google Mobile Ads' Runnable that runs the initialisation on an executor (named f4.h2_2 by the app).
package f4;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class h2_2 implements Runnable {
    public final k2_2 a;
    public final Context b;
    public final OnInitializationCompleteListener c;

    public h2_2(k2_2 manager, Context context, OnInitializationCompleteListener listener) {
        this.a = manager;
        this.b = context;
        this.c = listener;
    }

    @Override
    public void run() {
        a.e(b, null, c);
    }
}
