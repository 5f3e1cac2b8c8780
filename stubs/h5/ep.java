// Stand-in for Google Mobile Ads' client experiment flags (named h5.ep by the app): both off.
package h5;

public class ep {
    public static final a_2 a = new a_2();
    public static final a_2 b = new a_2();

    public static class a_2 {
        public Object e() {
            return Boolean.FALSE;
        }
    }
}
