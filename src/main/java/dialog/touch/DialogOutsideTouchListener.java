/*
 * Lets touches inside the dialog content pass through and hands a rewritten copy of any other
 * touch to Dialog.onTouchEvent, to be treated as an outside touch.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener
        implements View.OnTouchListener
{
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        left = rect.left;
        top = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View view1 = view.findViewById(android.R.id.content);
        float f = view1.getLeft();
        float f1 = left;
        f = f + f1;
        float f2 = view1.getWidth();
        f2 += f;
        float f3 = top;
        float f4 = view1.getTop();
        f3 = f3 + f4;
        float f5 = view1.getHeight();
        // The bounds are the content view offset by the rect's top-left corner; a rect at (20, 40)
        // with content at (0, 0) sized 300 by 200 gives 20..320 across and 40..240 down.
        if ((new RectF(f, f3, f2, f5 + f3)).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        motionEvent = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            motionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            // On versions below P the copy becomes a down event placed one pixel more than the
            // window touch slop above and left of the origin; with a slop of 16 that is (-17,
            // -17).
            motionEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(motionEvent);
    }
}
