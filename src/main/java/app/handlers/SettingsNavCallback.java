/*
 * Ad-finished callback with two routes chosen by mode. Mode 0 expects the settings screen and
 * opens the first screen on top of it, leaving settings open. Any other mode expects the second
 * screen, moves to home, and closes both the second screen and the first screen. The activity is
 * kept as an Object and cast per branch.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.AppSettingActivity;
import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.SecondActivity;

public final class SettingsNavCallback implements InterstitialAdManager.AdCallback {
    public final int mode;
    public final Object activity;

    public SettingsNavCallback(AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
    }

    @Override // ads.InterstitialAdManager.AdCallback
    public final void onFinished(String str) {
        switch (this.mode) {
            case 0:
                AppSettingActivity appSettingActivity = (AppSettingActivity) this.activity;
                appSettingActivity.startActivity(new Intent(appSettingActivity, FirstActivity.class));
                return;
            // Every non-zero mode lands here, so the stored activity must be a SecondActivity, or
            // the cast throws ClassCastException.
            default:
                SecondActivity secondActivity = (SecondActivity) this.activity;
                secondActivity.startActivity(new Intent(secondActivity, HomeActivty.class));
                secondActivity.finish();
                // The first screen is reached through its static instance field. When that field
                // is null, only the second screen is finished.
                Activity firstActivity = FirstActivity.instance;
                if (firstActivity != null) {
                    firstActivity.finish();
                    return;
                }
                return;
        }
    }
}
