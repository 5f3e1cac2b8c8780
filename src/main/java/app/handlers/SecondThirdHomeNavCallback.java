/*
 * Ad-finished callback that returns to the home screen. Mode 0 expects the second screen. Any
 * other mode expects the third screen. The activity is kept as an Object and cast in the matching
 * branch.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.SecondActivity;
import com.raldalia.directchatmessages.activity.ThirdActivity;

public final class SecondThirdHomeNavCallback implements InterstitialAdManager.AdCallback {
    public final int mode;
    public final Object activity;

    public SecondThirdHomeNavCallback(AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onFinished(String str) {
        switch (this.mode) {
            // Home is started before the second screen finishes. The first screen is then closed
            // through its static instance field, so neither earlier screen stays behind home on
            // the back stack.
            case 0:
                SecondActivity secondActivity = (SecondActivity) this.activity;
                secondActivity.startActivity(new Intent(secondActivity, HomeActivty.class));
                secondActivity.finish();
                Activity firstActivity = FirstActivity.instance;
                // If the static instance is null, for example when the first screen was never set,
                // only the second screen is finished.
                if (firstActivity != null) {
                    firstActivity.finish();
                    return;
                }
                return;
            // Every non-zero mode lands here. The stored activity must be a ThirdActivity, and
            // only that screen is finished.
            default:
                ThirdActivity thirdActivity = (ThirdActivity) this.activity;
                thirdActivity.startActivity(new Intent(thirdActivity, HomeActivty.class));
                thirdActivity.finish();
                return;
        }
    }
}
