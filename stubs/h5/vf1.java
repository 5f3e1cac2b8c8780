// Stand-in for Google Mobile Ads' request loader wrapper (named h5.vf1 by the app).
package h5;

public class vf1 implements eg1 {
    public final eg1 a;

    public vf1(eg1 base) {
        this.a = base;
    }
}
