package app.handlers;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;

/** The direct message field: scrolls inside the page like {@link EditTouchListener}. */
public class MessageTouchListener extends EditTouchListener {
    public MessageTouchListener(DirectMsgActivity activity) {
        super(activity);
    }
}
