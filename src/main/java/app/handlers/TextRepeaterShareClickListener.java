/*
 * Shares the text in the activity's displayText as plain text through a system chooser, or shows a
 * toast when that text is empty.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.raldalia.directchatmessages.activity.TextReapeaterActivity;

public class TextRepeaterShareClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Any text of length one or more counts, including text made only of spaces, and the text
        // is read again after this check.
        boolean hasText = activity.displayText.getText().toString().length() > 0;
        if (hasText) {
            // The keyboard is hidden before the chooser opens over the activity.
            TextReapeaterActivity.hideKeyboard(activity);
            String message = activity.displayText.getText().toString();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", message);
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } else {
            Toast.makeText(activity, "please enter message...", Toast.LENGTH_SHORT).show();
        }
    }

    public final TextReapeaterActivity activity;

    public TextRepeaterShareClickListener(TextReapeaterActivity textReapeaterActivity) {
        activity = textReapeaterActivity;
    }
}
