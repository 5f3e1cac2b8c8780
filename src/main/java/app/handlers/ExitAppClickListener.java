/*
 * On click, finishes the exit activity together with the activities below it that share its task
 * affinity.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.AppExitActivity;

public final class ExitAppClickListener implements View.OnClickListener {

    public final AppExitActivity activity;

    public ExitAppClickListener(AppExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finishAffinity closes this activity and those beneath it with the same affinity in one
        // call.
        activity.finishAffinity();
    }
}
