package handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.SplitActivity;

/**
 * Runs on the main thread once the last part is written: the split is over, the progress panel
 * goes and the parts can be shared.
 */
public final class SplitCompleteRunnable implements Runnable {
    public final SplitActivity activity;

    public SplitCompleteRunnable(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void run() {
        activity.isProcessing = false;
        activity.getProgressLayout().setVisibility(View.GONE);
        activity.shareText.setVisibility(View.VISIBLE);
    }
}
