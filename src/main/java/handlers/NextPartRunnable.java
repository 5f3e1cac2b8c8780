package handlers;

import com.raldalia.directchatmessages.activity.SplitActivity;

/**
 * Runs on the main thread when a part is written and the next one starts: shows "k/N" and
 * resets the bar.
 */
public final class NextPartRunnable implements Runnable {
    public final SplitActivity activity;

    public NextPartRunnable(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void run() {
        activity.progressText.setText(activity.currentPart + "/" + activity.totalParts);
        activity.progressBar.setProgress(0);
    }
}
