package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.QuotesFirstActivity;

import ads.InterstitialAdManager;

public final class OpenQuotesListener implements InterstitialAdManager.AdCallback {

    public final HomeActivty.QuotesClickListener owner;

    public OpenQuotesListener(HomeActivty.QuotesClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFinished(String adName) {
        HomeActivty.QuotesClickListener listener = this.owner;
        listener.host.startActivity(new Intent(listener.host, QuotesFirstActivity.class));
    }
}
