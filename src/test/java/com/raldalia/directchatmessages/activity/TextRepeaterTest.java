/*
 * Tests the text repeater screen under Robolectric. Each test fills the message and count fields,
 * clicks generate, runs the main looper and reads the display field. The tests cover repeated
 * output with the new line, space and other-text options, the input errors and toasts, the share
 * chooser, and the back button.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.raldalia.directchatmessages.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextRepeaterTest {
    private TextReapeaterActivity activity;

    @Before
    public void setUp() {
        // Any AsyncTask work the screen starts runs straight on the calling thread, so it is done
        // before the looper is idled and the output can be read at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(TextReapeaterActivity.class).setup().get();
    }

    private String generate(String text, String count) {
        activity.repeatText.setText(text);
        activity.countInput.setText(count);
        // The display is cleared first, so input that is turned down reads back as "" and not as
        // the last good result; the limit checks below depend on this.
        activity.displayText.setText("");
        activity.findViewById(R.id.generate).performClick();
        ShadowLooper.idleMainLooper();
        return activity.displayText.getText().toString();
    }

    @Test
    public void repeatsWithNewLineAndSharesTheResult() {
        // The result area starts hidden and should only appear after something has been generated.
        assertEquals(View.GONE, activity.findViewById(R.id.scrollView2).getVisibility());
        ((android.widget.CheckBox) activity.findViewById(R.id.add_new_line)).setChecked(true);

        // With only new line checked, every copy is followed by "\n", so "hi" three times ends
        // with a trailing newline.
        assertEquals("hi\nhi\nhi\n", generate("hi", "3"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollView2).getVisibility());

        activity.findViewById(R.id.fab).performClick();
        // The started activity is a chooser, and the real send intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("hi\nhi\nhi\n", send.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inputChecksAndOptions() {
        // the code's own checks
        generate("", "3");
        // An empty message sets an error on the message field itself, not a toast.
        assertEquals("Enter Message!", activity.repeatText.getError().toString());
        generate("hi", "");
        assertEquals("Enter number of repeat!", activity.countInput.getError().toString());
        // A message of spaces gets past the empty check but is still turned down with a toast, so
        // the text is expected to be trimmed first.
        generate("   ", "3");
        assertEquals("Please Enter the Message", ShadowToast.getTextOfLatestToast());
        assertEquals("", generate("hi", "201"));
        assertEquals("Please Enter less than 200", ShadowToast.getTextOfLatestToast());
        // The toast record is reset so the next check can't pass on the toast left by "201".
        ShadowToast.reset();
        // "0200" is expected to be turned down even though it parses to 200, while plain "200"
        // below is accepted.
        assertEquals("", generate("hi", "0200"));
        assertEquals("Please Enter less than 200", ShadowToast.getTextOfLatestToast());
        // Two hundred copies of "a" with no separators give exactly 200 characters.
        assertEquals(200, generate("a", "200").length());

        // options: none, space, space + new line
        assertEquals("hihihi", generate(" hi ", "3"));
        activity.addSpaceCheck.setChecked(true);
        // With space on, each copy gets one trailing space. The earlier " hi " case produced
        // "hihihi", which shows the message is trimmed before it is repeated.
        assertEquals("hi hi hi ", generate("hi", "3"));
        activity.addNewLineCheck.setChecked(true);
        // With both options on, the space comes before the newline: "hi \n".
        assertEquals("hi \nhi \n", generate("hi", "2"));

        // another text: the toggle shows and enables its field
        View otherRow = activity.findViewById(R.id.lv_ex5);
        // The other-text field stays disabled until its option is checked.
        assertFalse(activity.otherCharEdit.isEnabled());
        activity.addOtherCheck.setChecked(true);
        assertEquals(View.VISIBLE, otherRow.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView8).getVisibility());
        assertTrue(activity.otherCharEdit.isEnabled());
        activity.otherCharEdit.setText("x");
        // With all three options on, each copy is built as message, space, other text, newline.
        assertEquals("hi x\nhi x\n", generate("hi", "2"));
        activity.addNewLineCheck.setChecked(false);
        assertEquals("hi xhi x", generate("hi", "2"));
        activity.addSpaceCheck.setChecked(false);
        assertEquals("hixhix", generate("hi", "2"));
        activity.addOtherCheck.setChecked(false);
        assertEquals(View.GONE, otherRow.getVisibility());
        assertFalse(activity.otherCharEdit.isEnabled());
        // Once the option is unchecked, the "x" still in the field is left out of the output.
        assertEquals("hihi", generate("hi", "2"));

        // nothing to share
        activity.displayText.setText("");
        activity.findViewById(R.id.fab).performClick();
        assertEquals("please enter message...", ShadowToast.getTextOfLatestToast());
        // Sharing empty output shows a toast and starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
