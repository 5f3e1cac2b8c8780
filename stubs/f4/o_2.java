// Stand-in for Google Mobile Ads' client flag store holder (zzba, named f4.o_2 by the app):
// every flag answers its default value.
package f4;

import h5.on;

public class o_2 {
    public static final o_2 d = new o_2();
    public final a_2 c = new a_2();

    public static class a_2 {
        public Object a(on flag) {
            return flag.a;
        }
    }
}
