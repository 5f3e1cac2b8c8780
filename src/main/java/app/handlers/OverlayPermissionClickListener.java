/*
 * Sends the user to the system screen for letting this app draw over other apps, then dismisses
 * the dialog that prompted it.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldalia.directchatmessages.activity.ShakeHomeActivity;

public class OverlayPermissionClickListener implements View.OnClickListener {

    public final ShakeHomeActivity activity;
    public final Dialog dialog;

    public OverlayPermissionClickListener(ShakeHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The package: URI points the overlay settings at this app rather than at the list of all
        // apps.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
        // Request code 123 identifies this request when its result returns to the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 123);
        dialog.dismiss();
    }
}
