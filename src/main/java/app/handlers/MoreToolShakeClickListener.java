package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;
import com.raldalia.directchatmessages.activity.ShakeHomeActivity;

public final class MoreToolShakeClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity.ShakeClickListener listener;

    public MoreToolShakeClickListener(MoreToolListActivity.ShakeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed(String str) {
        MoreToolListActivity.ShakeClickListener listener = this.listener;
        listener.this$0.startActivity(new Intent(listener.this$0, ShakeHomeActivity.class));
    }
}
