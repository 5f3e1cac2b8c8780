// Stand-in for Google Mobile Ads' request component (named h5.ji1 by the app); b.t = its ad unit.
package h5;

public class ji1 {
    public final a_2 b = new a_2();

    public static class a_2 {
        public Object t;
    }
}
