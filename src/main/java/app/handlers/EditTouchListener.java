package app.handlers;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a text field (the repeater's message and other-text fields, the direct message field) scroll its own text
 * inside the scrolling page: the page does not take the touch while the finger is down.
 * Returns false, so the field still gets focus, the cursor and typing.
 */
public class EditTouchListener implements View.OnTouchListener {
    public final Activity activity;

    public EditTouchListener(Activity activity) {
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
