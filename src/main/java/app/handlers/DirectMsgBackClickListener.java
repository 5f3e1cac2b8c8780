/*
 * Click listener for a back control on the direct-message screen. It passes the tap to the
 * activity's own back handling, as the system back key would.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;

public class DirectMsgBackClickListener implements View.OnClickListener {
    public final DirectMsgActivity activity;

    public DirectMsgBackClickListener(DirectMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
