// Stand-in for Google Mobile Ads' signals of a request (named h5.sf1 by the app).
package h5;

public class sf1 {
    public final Object a;
    public final st1 b;

    public sf1(Object source, st1 executor) {
        this.a = source;
        this.b = executor;
    }
}
