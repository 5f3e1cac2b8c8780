package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.StartActivty;

import ads.InterstitialAdManager;

/**
 * Opens the home screen once the interstitial ad flow is done.
 */
public final class StartActivityCallback implements InterstitialAdManager.AdCallback {

    public final StartActivty activity;

    public StartActivityCallback(StartActivty startActivty) {
        activity = startActivty;
    }

    /**
     * The string argument is ignored. Opens the home screen from activity, which is not
     * finished.
     */
    @Override
    public final void onFinished(String s) {
        activity.startActivity(new Intent(activity, HomeActivty.class));
    }
}
