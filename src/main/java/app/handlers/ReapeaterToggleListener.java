/*
 * Switch listener for the text repeater screen that turns the custom-character option on or off,
 * keeping the activity's addOther flag, input field, list layout and title in step with the
 * switch.
 */
package app.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.raldalia.directchatmessages.activity.TextReapeaterActivity;

public class ReapeaterToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final TextReapeaterActivity activity;

    public ReapeaterToggleListener(TextReapeaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // When checked, the flag is set, the field enabled and both views shown; unchecked
        // reverses all four.
        if (isChecked) {
            activity.addOther = true;
            activity.otherCharEdit.setEnabled(true);
            activity.listLayout.setVisibility(View.VISIBLE);
            activity.titleText.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE removes the views from layout so surrounding views close
            // the gap.
            activity.listLayout.setVisibility(View.GONE);
            activity.titleText.setVisibility(View.GONE);
            activity.addOther = false;
            activity.otherCharEdit.setEnabled(false);
        }
    }
}
