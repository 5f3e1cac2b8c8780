/*
 * Ad-finished callback whose destination depends on mode. Mode 0 expects the settings screen and
 * opens the more-apps screen from it. Any other mode expects the second screen and opens the third
 * screen. The activity is kept as an Object and cast in each branch, and neither branch finishes
 * the current screen.
 */
package app.handlers;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.AppSettingActivity;
import com.raldalia.directchatmessages.activity.MoreAppActivity;
import com.raldalia.directchatmessages.activity.SecondActivity;
import com.raldalia.directchatmessages.activity.ThirdActivity;

public final class MoreAppNavCallback implements InterstitialAdManager.AdCallback {
    public final int mode;
    public final Object activity;

    public MoreAppNavCallback(AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFinished(String str) {
        switch (this.mode) {
            case 0:
                AppSettingActivity appSettingActivity = (AppSettingActivity) this.activity;
                appSettingActivity.startActivity(new Intent(appSettingActivity, MoreAppActivity.class));
                return;
            // Every mode other than 0 ends up here, so the stored activity must then be a
            // SecondActivity, or the cast throws ClassCastException.
            default:
                SecondActivity secondActivity = (SecondActivity) this.activity;
                secondActivity.startActivity(new Intent(secondActivity, ThirdActivity.class));
                return;
        }
    }
}
