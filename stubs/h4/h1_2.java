// Stand-in for Google Mobile Ads' settings holder (named h4.h1_2 by the app): a = lock, p = the settings.
package h4;

import h5.g40;

public class h1_2 {
    public final Object a = new Object();
    public g40 p;

    public g40 e() {
        synchronized (a) {
            return p;
        }
    }
}
