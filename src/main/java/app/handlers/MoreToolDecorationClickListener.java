package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.TextDecoration.TextDecorationHomeActivity;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;

public final class MoreToolDecorationClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity listener;

    public MoreToolDecorationClickListener(MoreToolListActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(String str) {
        MoreToolListActivity listener = this.listener;
        listener.startActivity(new Intent(listener, TextDecorationHomeActivity.class));
    }
}
