/*
 * Ad-finished callback for the first quotes screen. When the ad completes, it opens the quote
 * description screen and passes the chosen title as an Intent extra.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.QuoteDescriptionActivity;
import com.raldalia.directchatmessages.activity.QuotesFirstActivity;

import java.util.Objects;

public final class QuoteDescriptionNavCallback implements InterstitialAdManager.AdCallback {
    public final QuotesFirstActivity activity;
    public final String title;

    public QuoteDescriptionNavCallback(QuotesFirstActivity quotesFirstActivity, String str) {
        this.activity = quotesFirstActivity;
        this.title = str;
    }

    @Override
    public final void onFinished(String str) {
        // Throws NullPointerException before any Intent is built if the callback was created
        // without an activity.
        Objects.requireNonNull(activity);
        // The title is stored under the extra key title_WQ, and a receiver must use exactly that
        // key to read it back.
        activity.startActivity(new Intent(activity, QuoteDescriptionActivity.class).putExtra("title_WQ", title));
    }
}
