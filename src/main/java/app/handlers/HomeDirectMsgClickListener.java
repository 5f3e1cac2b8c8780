package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.DirectMsgActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;

public final class HomeDirectMsgClickListener implements InterstitialAdManager.AdCallback {
    public final HomeActivty listener;

    public HomeDirectMsgClickListener(HomeActivty listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(String str) {
        HomeActivty listener = this.listener;
        listener.startActivity(new Intent(listener, DirectMsgActivity.class));
    }
}
