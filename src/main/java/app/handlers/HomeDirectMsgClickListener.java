package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.DirectMsgActivity;
import com.raldalia.directchatmessages.activity.HomeActivty;

public final class HomeDirectMsgClickListener implements InterstitialAdManager.AdCallback {
    public final HomeActivty.DirectMsgClickListener listener;

    public HomeDirectMsgClickListener(HomeActivty.DirectMsgClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed(String str) {
        HomeActivty.DirectMsgClickListener listener = this.listener;
        listener.this$0.startActivity(new Intent(listener.this$0, DirectMsgActivity.class));
    }
}
