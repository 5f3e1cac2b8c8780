// Stand-in for Google Mobile Ads' Runnable that runs the initialisation on an executor (named f4.i2_2 by the app).
package f4;

import android.content.Context;

import events.EventCallback;

public class i2_2 implements Runnable {
    public final k2_2 a;
    public final Context b;
    public final EventCallback c;

    public i2_2(k2_2 manager, Context context, EventCallback listener) {
        this.a = manager;
        this.b = context;
        this.c = listener;
    }

    @Override
    public void run() {
        a.e(b, null, c);
    }
}
