// Stand-in for Google Mobile Ads' AdRequest and its Builder (named y3.e_2 / y3.e_2.a_2 by the app): carries nothing.
package y3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
