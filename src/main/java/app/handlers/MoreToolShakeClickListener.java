/*
 * Ad-finished callback for the more-tools list. Once the interstitial ad manager calls onFinished,
 * it opens the shake home screen on top of the list. The string argument is not read.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;
import com.raldalia.directchatmessages.activity.ShakeHomeActivity;

public final class MoreToolShakeClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity activity;

    public MoreToolShakeClickListener(MoreToolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String str) {
        activity.startActivity(new Intent(activity, ShakeHomeActivity.class));
    }
}
