package runnables;

import android.view.View;
import android.widget.Toast;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.activity.SplitActivity;

/**
 * Runs on the main thread when a part could not be written: tells the user and ends the split.
 */
public final class ShowErrorRunnable implements Runnable {
    public final SplitActivity activity;
    public final int kind;

    public ShowErrorRunnable(SplitActivity splitActivity, int kind) {
        this.activity = splitActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.isProcessing = false;
        activity.getProgressLayout().setVisibility(View.GONE);
        Toast.makeText(activity, R.string.vs_split_failed, Toast.LENGTH_SHORT).show();
    }
}
