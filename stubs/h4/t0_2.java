// Stand-in for Google Mobile Ads' request listener (named h4.t0_2 by the app).
package h4;

import h5.if1;

public class t0_2 {
    public final if1 a;
    public final int b;

    public t0_2(if1 collector, int kind) {
        this.a = collector;
        this.b = kind;
    }
}
