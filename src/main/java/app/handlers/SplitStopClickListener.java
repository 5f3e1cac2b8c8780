/*
 * Stop button of SplitActivity: it cancels the running Mp4Composer job, goes back through the
 * back-press dispatcher and then clears the screen's selected items.
 */
package app.handlers;

import android.view.View;

import com.daasuu.mp4compose.composer.Mp4Composer;
import com.raldalia.directchatmessages.activity.SplitActivity;

public final class SplitStopClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SplitStopClickListener(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void onClick(View view) {
        SplitActivity splitActivity = this.activity;
        // transcoder must be set before the tap; a null one throws here, before going back or
        // clearing the selection.
        Mp4Composer transcoder = splitActivity.transcoder;
        transcoder.cancel();
        splitActivity.getOnBackPressedDispatcher().onBackPressed();
        splitActivity.selectedItems.clear();
    }
}
