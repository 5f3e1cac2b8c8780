// Stand-in for Google Mobile Ads' argument checks (Preconditions, named validation.ArgumentValidator by the app).
package validation;

import android.os.Looper;

public class ArgumentValidator {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
