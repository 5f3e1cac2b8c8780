package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.StartActivty;

import ads.InterstitialAdManager;

/**
 * Opens the home screen once the interstitial ad flow is done.
 */
public final class StartActivityCallback implements InterstitialAdManager.AdCallback {

    public final StartActivty.StartClickListener activity;

    public StartActivityCallback(StartActivty.StartClickListener startClickListener) {
        activity = startClickListener;
    }

    /**
     * The string argument is ignored. Opens the home screen from activity.this$0, which is not
     * finished.
     */
    @Override
    public final void onFinished(String s) {
        activity.this$0.startActivity(new Intent(activity.this$0, HomeActivty.class));
    }
}
