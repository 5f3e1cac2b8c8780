package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.FancyFontAndTextActivity;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;

public final class MoreToolFancyFontClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity listener;

    public MoreToolFancyFontClickListener(MoreToolListActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(String str) {
        MoreToolListActivity listener = this.listener;
        listener.startActivity(new Intent(listener, FancyFontAndTextActivity.class));
    }
}
