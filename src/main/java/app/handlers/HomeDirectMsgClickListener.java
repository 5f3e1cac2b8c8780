/*
 * Ad-finished callback for the home screen. Once the interstitial ad manager calls onFinished, it
 * opens the direct-message screen on top of home. The string argument is not read.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.DirectMsgActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;

public final class HomeDirectMsgClickListener implements InterstitialAdManager.AdCallback {
    public final HomeActivty activity;

    public HomeDirectMsgClickListener(HomeActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String str) {
        activity.startActivity(new Intent(activity, DirectMsgActivity.class));
    }
}
