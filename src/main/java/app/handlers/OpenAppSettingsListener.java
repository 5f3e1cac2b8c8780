/*
 * Opens the system app-details settings screen for this app from the home activity, then dismisses
 * the dialog that offered it.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldalia.directchatmessages.activity.HomeActivty;

public final class OpenAppSettingsListener implements View.OnClickListener {

    public final HomeActivty activity;
    public final Dialog dialog;

    public OpenAppSettingsListener(HomeActivty activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI is built from the running package name, so the settings screen shown is
        // for this app itself.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        // The dialog is dismissed right after the start request, so it closes whatever the user
        // then does in settings.
        dialog.dismiss();
    }
}
