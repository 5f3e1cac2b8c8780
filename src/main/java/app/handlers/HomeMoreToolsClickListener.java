package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;

public final class HomeMoreToolsClickListener implements InterstitialAdManager.AdCallback {
    public final HomeActivty.MoreToolsClickListener listener;

    public HomeMoreToolsClickListener(HomeActivty.MoreToolsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed(String str) {
        HomeActivty.MoreToolsClickListener listener = this.listener;
        listener.this$0.startActivity(new Intent(listener.this$0, MoreToolListActivity.class));
    }
}
