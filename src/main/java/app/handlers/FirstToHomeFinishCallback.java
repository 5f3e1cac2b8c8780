package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;

import ads.InterstitialAdManager;

/**
 * Opens the home screen and closes the first screen once the interstitial ad flow is done.
 */
public final class FirstToHomeFinishCallback implements InterstitialAdManager.AdCallback {
    public final FirstActivity activity;

    public FirstToHomeFinishCallback(FirstActivity firstActivity) {
        activity = firstActivity;
    }

    /**
     * The string argument is ignored. The first screen is finished after the home screen starts,
     * so Back does not return to it.
     */
    @Override
    public final void onFinished(String s) {
        FirstActivity firstActivity = activity;
        firstActivity.startActivity(new Intent(firstActivity, HomeActivty.class));
        firstActivity.finish();
    }
}
