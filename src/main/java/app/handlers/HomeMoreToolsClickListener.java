package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;

public final class HomeMoreToolsClickListener implements InterstitialAdManager.AdCallback {
    public final HomeActivty listener;

    public HomeMoreToolsClickListener(HomeActivty listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished(String str) {
        HomeActivty listener = this.listener;
        listener.startActivity(new Intent(listener, MoreToolListActivity.class));
    }
}
