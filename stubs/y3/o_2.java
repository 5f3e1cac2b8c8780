// Stand-in for Google Mobile Ads' VideoController (named y3.o_2 by the app) and its lifecycle callbacks.
package y3;

public class o_2 {
    public static abstract class a_2 {
        public void b() {
        }
    }
}
