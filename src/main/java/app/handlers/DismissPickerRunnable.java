/*
 * Runnable that dismisses the dialog returned by the given video scan task's getDialog when it
 * runs.
 */
package app.handlers;

import com.raldalia.directchatmessages.activity.SelectVideoActivity;

public final class DismissPickerRunnable implements Runnable {

    public final SelectVideoActivity.VideoScanTask task;

    public DismissPickerRunnable(SelectVideoActivity.VideoScanTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The dialog is looked up at run time, so it is the one the task holds then that gets
        // dismissed.
        task.getDialog().dismiss();
    }
}
