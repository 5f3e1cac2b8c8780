/*
 * Click handler for the WhatsApp choice in the direct-message screen's app chooser. It closes that
 * dialog, then sends the stored phone number and message through the app with package
 * com.whatsapp.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;

public class WhatsAppSendClickListener implements View.OnClickListener {
    public final DirectMsgActivity activity;
    public final String phone;
    public final String message;

    public WhatsAppSendClickListener(DirectMsgActivity activity, String phone, String message) {
        this.activity = activity;
        this.phone = phone;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // The chooser dialog is read from the activity at click time, so it must still be set when
        // the tap arrives.
        activity.appChooserDialog.dismiss();
        activity.sendViaPackage("com.whatsapp", phone, message);
    }
}
