package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.FancyFontAndTextActivity;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;

public final class MoreToolFancyFontClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity.FancyFontClickListener listener;

    public MoreToolFancyFontClickListener(MoreToolListActivity.FancyFontClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed(String str) {
        MoreToolListActivity.FancyFontClickListener listener = this.listener;
        listener.this$0.startActivity(new Intent(listener.this$0, FancyFontAndTextActivity.class));
    }
}
