// Stand-in for Google Mobile Ads' LoadAdError (named y3.j_2 by the app).
package y3;

public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
