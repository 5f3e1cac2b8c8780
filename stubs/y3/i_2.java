// Stand-in for Google Mobile Ads' FullScreenContentCallback (named y3.i_2 by the app):
// a() dismissed, b(error) failed to show, c() shown.
package y3;

public abstract class i_2 {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
