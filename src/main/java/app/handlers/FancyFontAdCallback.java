/*
 * Ad callback for a row of the fancy-font list. FancyFontItemClickListener creates it with the
 * row's position and styled text. Once InterstitialAdManager finishes, it starts
 * FancyFontSubActivity from the FancyFontAndTextActivity reached through the listener's owner.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.FancyFontAndTextActivity;
import com.raldalia.directchatmessages.activity.FancyFontItemClickListener;
import com.raldalia.directchatmessages.activity.FancyFontSubActivity;

/** After the ad gate, opens the copy/share screen with the styled text of the tapped row. */
public final class FancyFontAdCallback implements InterstitialAdManager.AdCallback {
    public final FancyFontItemClickListener listener;
    public final int position;
    public final String previewText;

    public FancyFontAdCallback(FancyFontItemClickListener listener, int position, String previewText) {
        this.listener = listener;
        this.position = position;
        this.previewText = previewText;
    }

    @Override
    public final void onFinished(String str) {
        FancyFontAndTextActivity activity = listener.owner.activity;
        // The styled text travels under the "fancy_preview_text" extra; the string given to
        // onFinished is not used.
        activity.startActivity(new Intent(activity, FancyFontSubActivity.class).putExtra("fancy_preview_text", previewText));
    }
}
