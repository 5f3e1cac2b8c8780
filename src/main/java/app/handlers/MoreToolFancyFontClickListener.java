/*
 * Ad-finished callback for the more-tools list. Once the interstitial ad manager calls onFinished,
 * it opens the fancy font and text screen on top of the list. The string argument is not read.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.FancyFontAndTextActivity;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;

public final class MoreToolFancyFontClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity activity;

    public MoreToolFancyFontClickListener(MoreToolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String str) {
        activity.startActivity(new Intent(activity, FancyFontAndTextActivity.class));
    }
}
