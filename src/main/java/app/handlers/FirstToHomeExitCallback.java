package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;

import ads.InterstitialAdManager;

/**
 * Opens the home screen and closes the first screen once the interstitial ad flow is done.
 */
public final class FirstToHomeExitCallback implements InterstitialAdManager.AdCallback {
    public final FirstActivity activity;

    public FirstToHomeExitCallback(FirstActivity firstActivity) {
        activity = firstActivity;
    }

    /**
     * Same steps as FirstToHomeFinishCallback: the string argument is ignored, and the first
     * screen finishes after starting the home screen.
     */
    @Override
    public final void onFinished(String s) {
        FirstActivity firstActivity = activity;
        firstActivity.startActivity(new Intent(firstActivity, HomeActivty.class));
        firstActivity.finish();
    }
}
