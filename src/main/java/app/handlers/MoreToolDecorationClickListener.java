/*
 * Ad-finished callback for the more-tools list. Once the interstitial ad manager calls onFinished,
 * it opens the text decoration home screen on top of the list. The string argument is not read.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.TextDecoration.TextDecorationHomeActivity;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;

public final class MoreToolDecorationClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity activity;

    public MoreToolDecorationClickListener(MoreToolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String str) {
        activity.startActivity(new Intent(activity, TextDecorationHomeActivity.class));
    }
}
