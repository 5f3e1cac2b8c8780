package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;

/**
 * Lets the direct message field scroll its own text inside the page: the page does not take the touch while the
 * finger is down. Returns false, so the field still gets focus, the cursor and typing.
 */
public class MessageTouchListener implements View.OnTouchListener {
    public final DirectMsgActivity activity;

    public MessageTouchListener(DirectMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
