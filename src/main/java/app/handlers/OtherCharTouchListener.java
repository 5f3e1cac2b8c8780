package app.handlers;

import com.raldalia.directchatmessages.activity.TextReapeaterActivity;

/** The repeater's other-text field: scrolls inside the page like {@link EditTouchListener}. */
public class OtherCharTouchListener extends EditTouchListener {
    public OtherCharTouchListener(TextReapeaterActivity activity) {
        super(activity);
    }
}
