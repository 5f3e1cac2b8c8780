/*
 * Ad callback that starts the quotes screen from the home activity once the interstitial ad flow
 * reports it has finished.
 */
package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.QuotesFirstActivity;

import ads.InterstitialAdManager;

public final class OpenQuotesListener implements InterstitialAdManager.AdCallback {

    public final HomeActivty activity;

    public OpenQuotesListener(HomeActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String adName) {
        // The home activity is not finished, so back returns to it from the quotes screen.
        activity.startActivity(new Intent(activity, QuotesFirstActivity.class));
    }
}
