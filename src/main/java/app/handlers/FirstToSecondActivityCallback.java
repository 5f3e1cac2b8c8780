/*
 * Once the interstitial flow reports it is done, the string argument is ignored and SecondActivity
 * is started from the stored FirstActivity. FirstActivity stays open, unlike the other
 * FirstActivity callbacks here, which finish it.
 */
package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.SecondActivity;

import ads.InterstitialAdManager;

/**
 * Opens the second screen once the interstitial ad flow is done.
 */
public final class FirstToSecondActivityCallback implements InterstitialAdManager.AdCallback {
    public final FirstActivity activity;

    public FirstToSecondActivityCallback(FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public final void onFinished(String s) {
        FirstActivity firstActivity = activity;
        firstActivity.startActivity(new Intent(firstActivity, SecondActivity.class));
    }
}
