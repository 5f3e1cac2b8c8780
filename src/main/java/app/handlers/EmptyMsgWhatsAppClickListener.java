/*
 * Click handler for the WhatsApp option in a chooser dialog. It closes the dialog, then asks the
 * empty-message screen to open the stored phone number in the app with package com.whatsapp.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.raldalia.directchatmessages.activity.EmptyMsgActivity;

public class EmptyMsgWhatsAppClickListener implements View.OnClickListener {
    public final EmptyMsgActivity activity;
    public final Dialog dialog;
    public final String phone;

    public EmptyMsgWhatsAppClickListener(EmptyMsgActivity activity, Dialog dialog, String phone) {
        this.activity = activity;
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed first, so it does not stay open once the other app takes over.
        dialog.dismiss();
        activity.sendToApp("com.whatsapp", phone);
    }
}
