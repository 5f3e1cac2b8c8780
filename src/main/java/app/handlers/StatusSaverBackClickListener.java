/*
 * Forwards each click to the activity's onBackPressed, so this view behaves like the system back
 * button on AllStatusSaverActivity.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.AllStatusSaverActivity;

public class StatusSaverBackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public final AllStatusSaverActivity activity;

    public StatusSaverBackClickListener(AllStatusSaverActivity allStatusSaverActivity) {
        activity = allStatusSaverActivity;
    }
}
