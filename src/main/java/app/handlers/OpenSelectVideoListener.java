/*
 * Ad callback that opens the video selection screen from the home activity when the interstitial
 * ad flow finishes.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.SelectVideoActivity;

public final class OpenSelectVideoListener implements InterstitialAdManager.AdCallback {

    public final HomeActivty activity;

    public OpenSelectVideoListener(HomeActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String adName) {
        // The ad name is unused, and the home activity stays on the back stack beneath the new
        // screen.
        activity.startActivity(new Intent(activity, SelectVideoActivity.class));
    }
}
