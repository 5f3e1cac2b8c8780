/*
 * Ad callback that, after the interstitial ad flow finishes, moves from the third screen to the
 * start screen and closes the third screen.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.StartActivty;
import com.raldalia.directchatmessages.activity.ThirdActivity;

public final class OpenStartScreenListener implements InterstitialAdManager.AdCallback {

    public final ThirdActivity activity;

    public OpenStartScreenListener(ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinished(String adName) {
        activity.startActivity(new Intent(activity, StartActivty.class));
        // Finishing after the start call removes the third screen from the back stack, so back
        // does not return to it.
        activity.finish();
    }
}
