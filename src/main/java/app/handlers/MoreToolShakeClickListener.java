package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;
import com.raldalia.directchatmessages.activity.ShakeHomeActivity;

public final class MoreToolShakeClickListener implements InterstitialAdManager.AdCallback {
    public final MoreToolListActivity listener;

    public MoreToolShakeClickListener(MoreToolListActivity listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(String str) {
        MoreToolListActivity listener = this.listener;
        listener.startActivity(new Intent(listener, ShakeHomeActivity.class));
    }
}
