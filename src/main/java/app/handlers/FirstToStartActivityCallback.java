/*
 * Chosen by SkipOrShareClickListener when the configured screen number is 1 or more. After the
 * interstitial flow it starts StartActivty and finishes FirstActivity, so back does not return
 * there, and it ignores the string argument.
 */
package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.StartActivty;

import ads.InterstitialAdManager;

public final class FirstToStartActivityCallback implements InterstitialAdManager.AdCallback {
    public final FirstActivity activity;
    public FirstToStartActivityCallback(FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public final void onFinished(String s) {
        FirstActivity firstActivity = activity;
        firstActivity.startActivity(new Intent(firstActivity, StartActivty.class));
        firstActivity.finish();
    }
}
