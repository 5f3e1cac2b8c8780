/*
 * Drives the text decoration screen: typing updates each decoration row, tapping a row selects it
 * and fills the preview, and the copy button puts the preview on the clipboard. row binds one
 * fresh holder through the adapter, and decorated builds the expected text from the same
 * DecorationStyle, so the checks cover the letter mapping and the joining of prefix and suffix.
 */
package com.raldalia.directchatmessages.TextDecoration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldalia.directchatmessages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import decoration.font.DecorationStyle;
import decoration.font.FontDecorationAdapter;

@RunWith(RobolectricTestRunner.class)
public class TextDecorationTest {

    /**
     * Creates and binds a holder directly, so any position can be checked whether or not the
     * RecyclerView has laid it out.
     */
    private static String row(TextDecorationHomeActivity activity, int position) {
        FontDecorationAdapter.FontViewHolder holder =
                (FontDecorationAdapter.FontViewHolder) activity.adapter.onCreateViewHolder(activity.recyclerView, 0);
        activity.adapter.onBindViewHolder(holder, position);
        return holder.descriptionTextView.getText().toString();
    }

    private static String decorated(TextDecorationHomeActivity activity, int position, String text) {
        DecorationStyle style = activity.decorations.get(position);
        return style.prefix + text + style.suffix;
    }

    @Test
    public void decoratesTypedTextSelectsARowAndCopiesThePreview() {
        // The selected position is static, so it is reset before the screen is built.
        FontDecorationAdapter.selectedPosition = 0;
        TextDecorationHomeActivity activity = Robolectric.buildActivity(TextDecorationHomeActivity.class).setup().get();
        TextView preview = activity.findViewById(R.id.displayText);
        // Before any typing, the preview shows row 0's decoration of the escaped default text.
        assertEquals(decorated(activity, 0, "\u1D18\u0280\u1D07\u1D20\u026A\u1D07\u1D21"), preview.getText().toString());

        ((TextView) activity.findViewById(R.id.edit_text_DF)).setText("Hello");
        // Idles the main looper so that work posted after the text change has run before the list
        // is read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recycle_view_DF);
        // The list offers 35 rows.
        assertEquals(35, list.getAdapter().getItemCount());
        assertEquals(decorated(activity, 14, "Hello"), row(activity, 14));

        // The third laid-out child is position 2, since the list starts at the top; tapping it
        // moves the selection there and copies its text into the preview.
        View third = list.getChildAt(2);
        String thirdText = ((TextView) third.findViewById(R.id.description_text_view_DF)).getText().toString();
        third.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, FontDecorationAdapter.selectedPosition);
        assertEquals(thirdText, preview.getText().toString());
        // Only the selected row shows its selection marker.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.llSelection).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.llSelection).getVisibility());

        activity.findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(thirdText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard....", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.edit_text_DF)).setText("");
        // With the field empty, rows fall back to the word Preview.
        assertEquals(decorated(activity, 14, "Preview"), row(activity, 14));
    }

    @Test
    public void letterRestylingRows() {
        TextDecorationHomeActivity activity = Robolectric.buildActivity(TextDecorationHomeActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.edit_text_DF)).setText("Hello 42!");
        // smallCaps and lookAlike keep the digits, the space and the exclamation mark, while
        // fullWidth replaces the digits too.
        String smallCaps = "\u029C\u1D07\u029F\u029F\u1D0F 42!";
        String lookAlike = "\u043D\u0454\u2113\u2113\u03C3 42!";
        String fullWidth = "\uFF28\uFF45\uFF4C\uFF4C\uFF4F \uFF14\uFF12!";
        assertEquals(decorated(activity, 0, smallCaps), row(activity, 0));
        assertEquals(decorated(activity, 7, lookAlike), row(activity, 7));
        assertEquals(decorated(activity, 8, fullWidth), row(activity, 8));
        // Row 14 leaves the typed text as it is and only adds its prefix and suffix.
        assertEquals(decorated(activity, 14, "Hello 42!"), row(activity, 14));
        // the inline circled table (4, 13) maps digits too
        assertEquals(decorated(activity, 13, "\u24BD\u24D4\u24DB\u24DB\u24DE \u2463\u2461!"), row(activity, 13));
    }
}
