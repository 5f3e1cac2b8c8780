package app.handlers;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.EmptyMsgActivity;
import com.raldalia.directchatmessages.activity.MoreToolListActivity;
import com.raldalia.directchatmessages.activity.PreviewStatusActivity;

import ads.InterstitialAdManager;

/**
 * Opens the screen chosen by {@code kind} once the interstitial ad flow is done.
 */
public final class OpenPreviewStatusOrEmptyMsgListener implements InterstitialAdManager.AdCallback {
    public final int kind;
    public final Object target;

    public OpenPreviewStatusOrEmptyMsgListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The string argument is ignored, and neither branch finishes the screen that started the ad.
     */
    @Override
    public final void onFinished(String s) {
        // Kind 0 needs a StatusSaverAdClickListener target and any other kind an
        // MoreToolListActivity; a mismatch throws ClassCastException here, not in the
        // constructor.
        switch (kind) {
            case 0:
                openPreviewStatus((StatusSaverAdClickListener) target);
                break;
            default:
                openEmptyMsg((MoreToolListActivity) target);
                break;
        }
    }

    private final void openPreviewStatus(StatusSaverAdClickListener statusSaverAdClickListener) {
        statusSaverAdClickListener.activity.startActivity(new Intent(statusSaverAdClickListener.activity, PreviewStatusActivity.class));
    }

    private final void openEmptyMsg(MoreToolListActivity moreToolListActivity) {
        moreToolListActivity.startActivity(new Intent(moreToolListActivity, EmptyMsgActivity.class));
    }
}
