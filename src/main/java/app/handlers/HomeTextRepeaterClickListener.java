package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.TextReapeaterActivity;

public final class HomeTextRepeaterClickListener implements InterstitialAdManager.AdCallback {
    public final HomeActivty listener;

    public HomeTextRepeaterClickListener(HomeActivty listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(String str) {
        HomeActivty listener = this.listener;
        listener.startActivity(new Intent(listener, TextReapeaterActivity.class));
    }
}
