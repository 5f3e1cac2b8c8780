// Stand-in for Google Mobile Ads' result of a request provider (named h5.si1 by the app): a = component, b = cache.
package h5;

public class si1 {
    public final Object a;
    public final Object b;

    public si1(Object component, Object cache) {
        this.a = component;
        this.b = cache;
    }
}
