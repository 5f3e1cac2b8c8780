/*
 * Click handler for the business-app option in the shake-sensor dialog. It closes the dialog and
 * shows the switch as on. It stores ServiceDect as ON and ServiceWADect as wb in the activity's
 * preferences, then starts SansorService. The preference values are written before the service
 * starts.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.activity.ShakeHomeActivity;
import com.raldalia.directchatmessages.services.SansorService;

public class SensorEnableWbListener implements View.OnClickListener {
    public final ShakeHomeActivity activity;
    public final Dialog dialog;

    public SensorEnableWbListener(ShakeHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.switchImage.setImageResource(R.drawable.switchon_btn);
        activity.preferences.putPreference("ServiceDect", "ON");
        activity.preferences.putPreference("ServiceWADect", "wb");
        try {
            // From Android 8.0 (API 26), apps face limits on starting background services, so
            // startForegroundService is used there. Older versions use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(new Intent(activity, SansorService.class));
            } else {
                activity.startService(new Intent(activity, SansorService.class));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
