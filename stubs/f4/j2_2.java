// Stand-in for Google Mobile Ads' initialisation listener stub (named f4.j2_2 by the app).
package f4;

public class j2_2 {
    public final k2_2 a;

    public j2_2(k2_2 manager) {
        this.a = manager;
    }
}
