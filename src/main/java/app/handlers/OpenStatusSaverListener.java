/*
 * Ad callback that starts the status saver screen from the home activity when the interstitial ad
 * flow finishes, behaving the same as the from-home variant.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.AllStatusSaverActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;

public final class OpenStatusSaverListener implements InterstitialAdManager.AdCallback {

    public final HomeActivty activity;

    public OpenStatusSaverListener(HomeActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String adName) {
        // The home activity is not finished here, so back returns to it.
        activity.startActivity(new Intent(activity, AllStatusSaverActivity.class));
    }
}
