/*
 * Dialog button listener that cancels whichever dialog sent the click, for any button index passed
 * in which.
 */
package app.handlers;

import android.content.DialogInterface;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(DirectMsgActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
