package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.TextDecoration.TextDecorationHomeActivity;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;

public final class MoreToolDecorationClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity.TextDecorationClickListener listener;

    public MoreToolDecorationClickListener(MoreToolListActivity.TextDecorationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed(String str) {
        MoreToolListActivity.TextDecorationClickListener listener = this.listener;
        listener.this$0.startActivity(new Intent(listener.this$0, TextDecorationHomeActivity.class));
    }
}
