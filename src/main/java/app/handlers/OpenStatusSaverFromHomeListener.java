/*
 * Ad callback that opens the status saver screen from the home activity once the interstitial ad
 * flow reports completion.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.AllStatusSaverActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;

public final class OpenStatusSaverFromHomeListener implements InterstitialAdManager.AdCallback {

    public final HomeActivty activity;

    public OpenStatusSaverFromHomeListener(HomeActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String adName) {
        // The ad name is ignored and the home activity is left running underneath the status saver
        // screen.
        activity.startActivity(new Intent(activity, AllStatusSaverActivity.class));
    }
}
