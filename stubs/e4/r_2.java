// Stand-in for Google Mobile Ads' internal service registry (zzt, named e4.r_2 by the app): B = the
// instance, g.c() = the settings holder.
package e4;

import h4.h1_2;

public class r_2 {
    public static final r_2 B = new r_2();
    public final a_2 g = new a_2();

    public static class a_2 {
        private final h1_2 holder = new h1_2();

        public Object c() {
            return holder;
        }
    }
}
