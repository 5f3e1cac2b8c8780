/*
 * Click handler for the business-app option in a chooser dialog. It closes the dialog, then asks
 * the empty-message screen to open the stored phone number in the app with package
 * com.whatsapp.w4b.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.raldalia.directchatmessages.activity.EmptyMsgActivity;

public class EmptyMsgWhatsAppBusinessClickListener implements View.OnClickListener {
    public final EmptyMsgActivity activity;
    public final Dialog dialog;
    public final String phone;

    public EmptyMsgWhatsAppBusinessClickListener(EmptyMsgActivity activity, Dialog dialog, String phone) {
        this.activity = activity;
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, so it does not stay open once the other app takes over.
        dialog.dismiss();
        activity.sendToApp("com.whatsapp.w4b", phone);
    }
}
