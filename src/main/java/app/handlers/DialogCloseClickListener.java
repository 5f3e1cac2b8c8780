/*
 * Dismisses the given dialog when its view is clicked.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.raldalia.directchatmessages.activity.ShakeHomeActivity;

public class DialogCloseClickListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * Only the dialog is stored; the activity argument is accepted but never kept or used.
     */
    public DialogCloseClickListener(ShakeHomeActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
