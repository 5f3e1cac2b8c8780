/*
 * Drives the app in a single Robolectric run. launch prepares the network and stored settings,
 * start builds each screen and pushes its controller, and follow idles the main looper, starts
 * each screen of this app that the current one asks for and pops finished ones until one stays.
 * show then prints that screen or its open dialog and saves a picture, and each tap from the
 * clicks list runs the same follow and show. The controller stack, the picture counter and the
 * toast count are shared across these calls.
 */
package com.raldalia.directchatmessages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.manager.b_2;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): starts the app as Android does (the Application from the manifest, then the
 * launcher activity from the launcher intent), lets each screen run on the main looper, prints the screen
 * that comes up with its visible texts and writes a PNG of it under target/screens/. Not one of the tests.
 * -Dapp.offline=true starts without a network; -Dapp.clicks=id1,id2 taps those views (by id name) in turn;
 * -Dapp.settings=JSON starts with those settings stored, as an earlier run would have kept the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Controllers of the live screens, with the current one on top; start pushes, and follow pops
     * when the top finishes and restarts the one below.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    /**
     * Toasts already counted at the last show, so a toast is printed once even though the latest
     * toast stays readable.
     */
    private int toasts;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is true only when the property is the string true, in any case.
        if (Boolean.getBoolean("app.offline")) {
            // No active network makes the app see itself as offline from the first screen.
            shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        String settings = System.getProperty("app.settings");
        if (settings != null) { // the key that MyApplicationObserver.getAdsDetails() reads
            MyApplicationObserver.prefs.edit().putString(b_2.c(-102445329154L), settings).apply();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = follow(start(launch));
        // An unset property splits to one empty string, which the next line skips, as it skips the
        // blank in a,,b.
        for (String id : System.getProperty("app.clicks", "").split(",")) {
            if (id.isEmpty()) continue;
            Thread.sleep(800); // a person's pace: the interstitial gate ignores a second tap within 700 ms
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog sits above the screen, so its views are searched first.
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(idOf(app, id)) : null;
            if (view == null) view = current.findViewById(idOf(app, id));
            System.out.println("\n> tap " + id + (view == null ? " (not on this screen)" : ""));
            if (view != null) view.performClick();
            current = follow(current);
        }
    }

    private static int idOf(Application app, String name) {
        // getIdentifier gives 0 when no id resource has that name.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The screen below is paused and stopped as Android does when another covers it, unless it
        // is already finishing.
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        return stack.peek().get();
    }

    /** Runs the looper, follows the screens that the current one starts, and shows the one that stays. */
    private Activity follow(Activity current) throws Exception {
        while (true) {
            // Seven seconds of main-looper time run posted and delayed work, such as timers,
            // before the next intent is checked.
            shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
            // Each call takes one recorded intent off the activity, so the loop sees each started
            // screen once.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null && current.isFinishing() && stack.size() > 1) { // back to the screen below
                stack.pop();
                current = stack.peek().restart().resume().get();
                continue;
            }
            if (next == null) break;
            ComponentName target = next.getComponent();
            // Implicit intents and those for other packages, such as shares, are printed rather
            // than started, and the loop checks for more.
            if (target == null || !target.getPackageName().equals(current.getPackageName())) {
                System.out.println("\n> intent sent: " + next + (next.getExtras() != null ? " extras " + next.getExtras() : ""));
                continue;
            }
            current = start(next);
        }
        show(current);
        return current;
    }

    private void show(Activity activity) throws Exception {
        System.out.println("\n== screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        String toast = ShadowToast.getTextOfLatestToast();
        // Example: with toasts at 2 and a count of 3 now, the latest text is printed; at 3 again,
        // it is not.
        if (toast != null && ShadowToast.shownToastCount() > toasts) System.out.println("-- toast: " + toast);
        toasts = ShadowToast.shownToastCount();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog:");
            // With a dialog open, the picture is taken of the dialog's window instead of the
            // screen.
            root = dialog.getWindow().getDecorView();
            printTexts(root);
        }
        // A view never laid out has width 0, and createBitmap rejects a zero size, so it is laid
        // out at 1080 by 1920 first.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The counter is raised first, so pictures are numbered from 1 in the order they are
        // shown.
        File png = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-- picture: " + png.getPath());
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Views with no id print an empty name in the brackets.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            if (text != null && text.length() > 0) System.out.println("  [" + name + "] " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
