package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.QuotesFirstActivity;

import ads.InterstitialAdManager;

public final class OpenQuotesListener implements InterstitialAdManager.AdCallback {

    public final HomeActivty owner;

    public OpenQuotesListener(HomeActivty owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinished(String adName) {
        HomeActivty listener = this.owner;
        listener.startActivity(new Intent(listener, QuotesFirstActivity.class));
    }
}
