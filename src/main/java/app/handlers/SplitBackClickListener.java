/*
 * Click listener for a back control on the split screen. It passes the tap to the activity's own
 * back handling, as the system back key would.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.SplitActivity;

public final class SplitBackClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SplitBackClickListener(SplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SplitActivity splitActivity = this.activity;
        splitActivity.onBackPressed();
    }
}
