package app.handlers;

import android.view.View;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

/**
 * "Split video": interstitial ad, then the split screen with the chosen part length.
 */
public final class SplitVideoClickListener implements View.OnClickListener {
    public final SelectDurationActivity activity;

    public SplitVideoClickListener(SelectDurationActivity selectDurationActivity) {
        this.activity = selectDurationActivity;
    }

    @Override
    public final void onClick(View view) {
        InterstitialAdManager.getInstance().showAdIfAllowed(activity, new SelectVideoOrSplitListener(activity, 1));
    }
}
