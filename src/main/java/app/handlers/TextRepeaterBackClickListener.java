/*
 * Forwards each click to the activity's onBackPressed, so this view behaves like the system back
 * button on TextReapeaterActivity.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.TextReapeaterActivity;

public class TextRepeaterBackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

    public final TextReapeaterActivity activity;

    public TextRepeaterBackClickListener(TextReapeaterActivity textReapeaterActivity) {
        activity = textReapeaterActivity;
    }
}
