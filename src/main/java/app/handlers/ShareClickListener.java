/*
 * Handles buttons on three screens by action code: sharing the app's store link from settings, and
 * finishing the how-to-use walkthrough from the second and third screens. The walkthrough cases
 * first persist the how_touse flag, storing the preferences and editor in the shared
 * PreferenceStore fields, then pick an ad callback from the screen number held in the app's ads
 * details. The third-screen case also finishes earlier walkthrough screens through their static
 * instance fields before either showing an ad or simply finishing.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;
import media.status.AppConfig;
import prefs.PreferenceStore;

import com.raldalia.directchatmessages.activity.AppSettingActivity;
import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.SecondActivity;
import com.raldalia.directchatmessages.activity.ThirdActivity;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

/**
 * Click listener shared by several screens; the action passed to the constructor
 * selects which activity the target is.
 *
 * Actions:
 *   0 - shares the app's store link, at most once per second
 *   1 - saves the "how_touse" flag, then shows an interstitial ad whose follow-up
 *       depends on the configured app screen number
 *   other - saves the "how_touse" flag, finishes FirstActivity and SecondActivity,
 *       then shows an interstitial ad in the launch flow or finishes ThirdActivity otherwise
 */
public final class ShareClickListener implements View.OnClickListener {

    /**
     * Held as Object and cast per action, so the action passed in must match the activity type or
     * onClick throws ClassCastException.
     */
    public final Object target;
    public final int action;

    public ShareClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = action;
        // Stays 0 when the configured value fails to parse, which selects the same branch as any
        // value below 1.
        int screenNumber = 0;
        switch (currentAction) {
            case 0: {
                AppSettingActivity st = (AppSettingActivity) target;
                // A tap within 1000 ms of the last accepted tap is ignored; with the last accepted
                // at 5000 ms, a tap at 5600 ms gives 600 and is dropped, while one at 6000 ms
                // gives 1000 and goes through.
                if (SystemClock.elapsedRealtime() - st.lastClickTime >= 1000) {
                    // The time is stored on the activity, so the check spans every listener
                    // attached to that activity.
                    st.lastClickTime = SystemClock.elapsedRealtime();
                    String packageName = st.getPackageName();
                    String shareText = "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName;
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    intent.setType("text/plain");
                    // The chooser asks the user to pick the target app each time.
                    st.startActivity(Intent.createChooser(intent, "Share Image"));
                }
                break;
            }
            case 1: {
                SecondActivity st = (SecondActivity) target;
                // The static PreferenceStore fields are overwritten with this file's preferences
                // and editor before the flag is written through them.
                SharedPreferences sharedPreferences = st.getSharedPreferences("how_touse", Context.MODE_PRIVATE);
                PreferenceStore.preferences = sharedPreferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PreferenceStore.editor = editor;
                editor.putBoolean("how_touse", true);
                SharedPreferences.Editor storedEditor = PreferenceStore.editor;
                // apply writes asynchronously, so in-memory reads see the flag at once even if it
                // is not yet on disk when the ad flow starts.
                storedEditor.apply();
                // All four checks must pass to use the screen number; a null instance, details
                // object or value, or an empty value, falls to the settings callback below.
                if (MyApplicationObserver.instance != null && MyApplicationObserver.instance.getAdsDetails() != null && MyApplicationObserver.instance.getAdsDetails().getAppscreennumber() != null && !TextUtils.isEmpty(MyApplicationObserver.instance.getAdsDetails().getAppscreennumber())) {
                    try {
                        // A non-numeric value such as "two" throws NumberFormatException, caught
                        // below, leaving screenNumber at 0.
                        Integer number = Integer.valueOf(MyApplicationObserver.instance.getAdsDetails().getAppscreennumber());
                        screenNumber = number.intValue();
                    } catch (Exception ignored) {
                        // not a number: screen number stays 0
                    }
                    // A configured "2" parses to 2 and takes the start-or-home callback, while
                    // "0", "-1" or an unparsable value takes the second-third-home callback.
                    if (screenNumber >= 1) {
                        InterstitialAdManager.getInstance().showAdIfAllowed(st, new StartOrHomeNavCallback(st, 0));
                    } else {
                        InterstitialAdManager.getInstance().showAdIfAllowed(st, new SecondThirdHomeNavCallback(st, 0));
                    }
                } else {
                    // Without a configured screen number, the settings callback with action 1
                    // handles what follows the ad.
                    InterstitialAdManager.getInstance().showAdIfAllowed(st, new SettingsNavCallback(st, 1));
                }
                break;
            }
            default: {
                ThirdActivity st = (ThirdActivity) target;
                // Same flag write as case 1, again replacing the shared PreferenceStore fields.
                SharedPreferences sharedPreferences = st.getSharedPreferences("how_touse", Context.MODE_PRIVATE);
                PreferenceStore.preferences = sharedPreferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PreferenceStore.editor = editor;
                editor.putBoolean("how_touse", true);
                SharedPreferences.Editor storedEditor = PreferenceStore.editor;
                storedEditor.apply();
                // Each static instance is null-checked, and any earlier walkthrough screen still
                // referenced is finished so it leaves the back stack.
                if (FirstActivity.instance != null) {
                    FirstActivity.instance.finish();
                }
                if (SecondActivity.instance != null) {
                    SecondActivity.instance.finish();
                }
                // Only when AppConfig.isFirstRun is true is an ad shown here, with its follow-up
                // chosen from the screen number as in case 1.
                if (AppConfig.isFirstRun) {
                    if (MyApplicationObserver.instance != null && MyApplicationObserver.instance.getAdsDetails() != null && MyApplicationObserver.instance.getAdsDetails().getAppscreennumber() != null && !TextUtils.isEmpty(MyApplicationObserver.instance.getAdsDetails().getAppscreennumber())) {
                        try {
                            Integer number = Integer.valueOf(MyApplicationObserver.instance.getAdsDetails().getAppscreennumber());
                            screenNumber = number.intValue();
                        } catch (Exception ignored) {
                            // not a number: screen number stays 0
                        }
                        // Screen number 1 or higher goes straight to the start screen, whose
                        // callback also finishes this activity, while lower values use the
                        // start-or-home callback with action 1.
                        if (screenNumber >= 1) {
                            InterstitialAdManager.getInstance().showAdIfAllowed(st, new OpenStartScreenListener(st));
                        } else {
                            InterstitialAdManager.getInstance().showAdIfAllowed(st, new StartOrHomeNavCallback(st, 1));
                        }
                    } else {
                        // A missing or empty screen number uses the second-third-home callback
                        // with action 1.
                        InterstitialAdManager.getInstance().showAdIfAllowed(st, new SecondThirdHomeNavCallback(st, 1));
                    }
                    break;
                } else {
                    // When isFirstRun is false no ad is shown and the third screen simply
                    // finishes.
                    st.finish();
                    break;
                }
            }
        }
    }
}
