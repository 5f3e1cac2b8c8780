/*
 * Static helpers used around the splash screen. concatWithInt and concatStrings join values into
 * text. startActivityAndFinish opens the target screen and then finishes the splash activity, so
 * the splash is not left on the back stack.
 */
package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.SplashActivity;

public final class ActivityHelper {
    public static String concatWithInt(String base, int val) {
        return base + val;
    }

    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void startActivityAndFinish(SplashActivity activity, Class<?> target) {
        Intent intent = new Intent(activity, target);
        activity.startActivity(intent);
        activity.finish();
    }
}
