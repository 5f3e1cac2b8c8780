/*
 * Click listener on the split screen that passes a view tap to the activity's back handling, just
 * as pressing the system back key does.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.SplitActivity;

public final class SplitBackPressListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SplitBackPressListener(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void onClick(View view) {
        SplitActivity splitActivity = this.activity;
        splitActivity.onBackPressed();
    }
}
