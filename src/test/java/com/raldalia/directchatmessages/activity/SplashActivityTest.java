/*
 * Robolectric tests of SplashActivity's routing. Online, the splash waits, opens the next screen
 * and finishes. Stored settings JSON chooses between HomeActivty and StartActivty, and
 * FirstActivity comes first on a first run when the settings ask for it. Offline, it shows a
 * dialog whose Retry and Exit buttons are exercised. launch builds the splash from a launcher
 * intent, and nextScreen advances the main looper and reads what was started. storeSettings writes
 * JSON into MyApplicationObserver's preferences. setUp clears the static AppConfig.isFirstRun
 * before each test because one test sets it.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.bumptech.glide.manager.b_2;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import media.status.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        connectivity = app.getSystemService(ConnectivityManager.class);
        // isFirstRun is static and survives between tests in the same JVM, so it is cleared here.
        AppConfig.isFirstRun = false;
    }

    private SplashActivity launch() {
        // The MAIN action and LAUNCHER category give the splash the same intent a home-screen
        // launch would.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Runs the splash's timers and returns the class name of the screen it opened (null if none). */
    private static String nextScreen(SplashActivity splash) {
        // Advances the main looper's clock by seven seconds, running every delayed task that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // null means the splash started nothing within the advanced time.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void storeSettings(String json) {
        // the key that MyApplicationObserver.getAdsDetails() reads the stored settings from
        MyApplicationObserver.prefs.edit().putString(b_2.c(-102445329154L), json).apply();
    }

    @Test
    public void onlineTheSplashWaitsThenOpensHomeByDefaults() {
        // The application under test is MyApplicationObserver itself; its static instance and
        // prefs must be set before the splash reads settings.
        assertTrue(app instanceof MyApplicationObserver);
        assertTrue(MyApplicationObserver.instance == app && MyApplicationObserver.prefs != null);
        SplashActivity splash = launch();
        // Robolectric reports a connected network by default, so no offline dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        // Five seconds in, nothing has started yet. After seven seconds more, with no stored
        // settings, HomeActivty opens.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(HomeActivty.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedSettingsChooseTheNextScreen() {
        // appscreennumber "1" routes to StartActivty. "0" routes to HomeActivty even with
        // backbuttonscreen set. A non-numeric value such as "abc" also falls back to HomeActivty
        // rather than failing.
        storeSettings("{\"appscreennumber\":\"1\"}");
        assertEquals(StartActivty.class.getName(), nextScreen(launch()));

        storeSettings("{\"appscreennumber\":\"0\",\"backbuttonscreen\":\"2\"}");
        assertEquals(HomeActivty.class.getName(), nextScreen(launch()));

        storeSettings("{\"appscreennumber\":\"abc\"}");
        assertEquals(HomeActivty.class.getName(), nextScreen(launch()));

        // the how-to-use pages come first on a first run when the settings ask for them
        storeSettings("{\"appscreennumber\":\"1\",\"backbuttonscreen\":\"1\"}");
        // With backbuttonscreen "1" and the how_touse flag unset, the splash opens FirstActivity
        // and sets AppConfig.isFirstRun.
        assertEquals(FirstActivity.class.getName(), nextScreen(launch()));
        assertTrue(AppConfig.isFirstRun);

        // once they were seen, the settings' screen number decides again
        AppConfig.isFirstRun = false;
        // The how_touse flag in the how_touse preferences marks the pages as seen, so
        // appscreennumber "1" leads to StartActivty again.
        app.getSharedPreferences("how_touse", 0).edit().putBoolean("how_touse", true).apply();
        assertEquals(StartActivty.class.getName(), nextScreen(launch()));
        assertFalse(AppConfig.isFirstRun);
    }

    @Test
    public void offlineTheDialogRetriesAndExits() {
        // A null active network is what the splash treats as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView exit = dialog.findViewById(R.id.yes);
        TextView retry = dialog.findViewById(R.id.r_retry);
        assertEquals("Exit", exit.getText().toString());
        assertEquals("Retry", retry.getText().toString());

        // Retry while still offline says so and stays
        splash.lastClickTime = 0;
        // lastClickTime is zeroed before each Retry click so no earlier click time carries into
        // it.
        retry.performClick();
        assertEquals("Check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Still offline, even after seven seconds nothing is started and the dialog stays up.
        assertNull(nextScreen(splash));

        // Retry once online goes on to the next screen
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        splash.lastClickTime = 0;
        retry.performClick();
        // Once a connected Wi-Fi network is reported, Retry closes the dialog and the splash goes
        // on to HomeActivty.
        assertFalse(dialog.isShowing());
        assertEquals(HomeActivty.class.getName(), nextScreen(splash));

        // Exit leaves the app
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity second = launch();
        Dialog secondDialog = ShadowDialog.getLatestDialog();
        // Exit closes the dialog and finishes the splash, with no next screen started.
        secondDialog.findViewById(R.id.yes).performClick();
        assertFalse(secondDialog.isShowing());
        assertTrue(second.isFinishing());
        assertNull(nextScreen(second));
    }
}
