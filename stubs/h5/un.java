// Stand-in for Google Mobile Ads' flag registry (named h5.un by the app): the flags the app reads,
// each with a plain default (off / zero).
package h5;

import android.content.Context;

public class un {
    /** initialise on a background thread */
    public static final on D7 = new on(Boolean.FALSE);
    public static final on G4 = new on(Boolean.FALSE);
    public static final on H4 = new on(Boolean.FALSE);
    public static final on X4 = new on(0);

    public static void c(Context context) {
    }
}
