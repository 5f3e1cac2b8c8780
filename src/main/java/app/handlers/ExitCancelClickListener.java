/*
 * Click listener for the cancel choice on AppExitActivity; it holds that activity and finishes it
 * when tapped.
 */
package app.handlers;

import android.app.Activity;
import android.view.View;

import com.raldalia.directchatmessages.activity.AppExitActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitCancelClickListener implements View.OnClickListener {
    public final AppExitActivity activity;
    public ExitCancelClickListener(AppExitActivity appExitActivity) {
        activity = appExitActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is read into a local of the base Activity type, since finish is the only
        // call that follows.
        Activity appExitActivity = activity;
        // Throws when the activity is null; otherwise only this activity finishes.
        Intrinsics.checkNotNullParameter(appExitActivity, "this$0");
        appExitActivity.finish();
    }
}
