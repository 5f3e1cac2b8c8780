package app.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.raldalia.directchatmessages.activity.TextReapeaterActivity;

/**
 * Lets the repeater's other-text field scroll its own text inside the scrolling page: the page does not take the
 * touch while the finger is down. Returns false, so the field still gets focus, the cursor and typing.
 */
public class OtherCharTouchListener implements View.OnTouchListener {
    public final TextReapeaterActivity activity;

    public OtherCharTouchListener(TextReapeaterActivity activity) {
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
