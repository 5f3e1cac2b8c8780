// Stand-in for Google Mobile Ads' preloading request loader (named h5.mf1 by the app): keeps its parts.
package h5;

public class mf1 implements eg1 {
    public final eg1 a;
    public final sf1 b;
    public final Object c;
    public final Object d;
    public final st1 e;

    public mf1(eg1 base, sf1 signals, Object cache, Object adUnit, st1 executor) {
        this.a = base;
        this.b = signals;
        this.c = cache;
        this.d = adUnit;
        this.e = executor;
    }
}
