package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.TextReapeaterActivity;

public final class HomeTextRepeaterClickListener implements InterstitialAdManager.AdCallback {
    public final HomeActivty.TextRepeaterClickListener listener;

    public HomeTextRepeaterClickListener(HomeActivty.TextRepeaterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed(String str) {
        HomeActivty.TextRepeaterClickListener listener = this.listener;
        listener.this$0.startActivity(new Intent(listener.this$0, TextReapeaterActivity.class));
    }
}
