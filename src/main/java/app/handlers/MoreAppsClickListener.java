/*
 * Click listener on AppSettingActivity: a tap runs the interstitial ad gate and then hands control
 * to a MoreAppNavCallback built from this activity and the value 0.
 */
package app.handlers;

import android.view.View;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.AppSettingActivity;

public final class MoreAppsClickListener implements View.OnClickListener {

    public final AppSettingActivity activity;

    public MoreAppsClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSettingActivity activity = this.activity;
        InterstitialAdManager.getInstance().showAdIfAllowed(activity, new MoreAppNavCallback(activity, 0));
    }
}
