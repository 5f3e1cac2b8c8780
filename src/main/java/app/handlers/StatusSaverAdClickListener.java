package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.AllStatusSaverActivity;

import ads.InterstitialAdManager;

public class StatusSaverAdClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Kind 0 makes OpenPreviewStatusOrEmptyMsgListener open the preview screen from this listener's activity
        // after the ad.
        InterstitialAdManager.getInstance().showAdIfAllowed(activity, new OpenPreviewStatusOrEmptyMsgListener(this, 0));
    }

    public final AllStatusSaverActivity activity;

    public StatusSaverAdClickListener(AllStatusSaverActivity allStatusSaverActivity) {
        activity = allStatusSaverActivity;
    }
}
