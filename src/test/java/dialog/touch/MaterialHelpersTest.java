/*
 * Holds two Robolectric checks of UI helpers. One checks that a dialog's touch listener dismisses
 * the dialog for a touch outside the content, judged with a given rect, and passes on a touch
 * inside. The other checks that the tint helper builds a colour filter from the colour the tint
 * list gives for the drawable's current state, and returns null when there is no tint.
 */
package dialog.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import drawabletint.DrawableTintUtils;

@RunWith(RobolectricTestRunner.class)
public class MaterialHelpersTest {

    @Test
    public void outsideTouchDismissesAndInsideTouchDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new TextView(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        // The content is laid out at 300x200 by hand so its bounds are known.
        content.layout(0, 0, 300, 200);
        // With this rect, (100,100) counts as inside and (10,10) as outside.
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect(40, 60, 0, 0));

        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0);
        // An inside touch is not consumed and leaves the dialog showing.
        assertFalse(listener.onTouch(decor, inside));
        assertTrue(dialog.isShowing());

        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0);
        listener.onTouch(decor, outside);
        // The dismissal completes only after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // After the listener has handled it, the event's action is still expected to read
        // ACTION_UP.
        assertEquals(MotionEvent.ACTION_UP, outside.getAction());
    }

    @Test
    public void tintFilterTakesTheColourOfTheDrawableState() {
        ColorDrawable drawable = new ColorDrawable();
        // The pressed state picks the first tint entry (red); the empty state set is the fallback
        // (blue).
        drawable.setState(new int[]{android.R.attr.state_pressed});
        ColorStateList tint = new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{0xFFFF0000, 0xFF0000FF});
        PorterDuffColorFilter filter = DrawableTintUtils.createTintFilter(drawable, tint, PorterDuff.Mode.SRC_IN);
        assertEquals(0xFFFF0000, filter.getColor());
        assertEquals(PorterDuff.Mode.SRC_IN, filter.getMode());
        // A null tint list gives no filter.
        assertNull(DrawableTintUtils.createTintFilter(drawable, null, PorterDuff.Mode.SRC_IN));
    }
}
