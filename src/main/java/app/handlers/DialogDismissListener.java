/*
 * Click listener that dismisses the dialog it was built with, ignoring which view was clicked.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.raldalia.directchatmessages.activity.HomeActivty;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * The dialog must be non-null because onClick dereferences it without a check.
     */
    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
