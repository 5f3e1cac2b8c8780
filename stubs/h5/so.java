// Stand-in for a Google Mobile Ads string flag (named h5.so by the app): holds its value.
package h5;

public class so {
    public final Object a;

    public so(Object value) {
        this.a = value;
    }

    public Object e() {
        return a;
    }
}
