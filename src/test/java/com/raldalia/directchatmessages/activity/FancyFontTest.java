/*
 * Tests the fancy-text screen. The adapter renders the field's text once per style, and tapping a
 * row opens FancyFontSubActivity with that rendering as an extra. The preview screen copies the
 * text to the clipboard or shares it through a chooser. row creates and binds a fresh view holder
 * straight from the adapter, so any position can be read whether or not it is on screen. Before
 * typing, row 0 shows sample text; after the field is cleared, each row shows its style's name.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldalia.directchatmessages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import ads.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class FancyFontTest {

    private static String row(FancyFontAndTextActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerFancyText);
        FancyFontAndTextActivity.FancyTextAdapter.FancyTextViewHolder holder =
                (FancyFontAndTextActivity.FancyTextAdapter.FancyTextViewHolder) activity.adapter.onCreateViewHolder(list, 0);
        activity.adapter.onBindViewHolder(holder, position);
        return holder.resultText.getText().toString();
    }

    @Test
    public void typedTextInEveryStyleThenCopyAndShareOne() {
        FancyFontAndTextActivity activity = Robolectric.buildActivity(FancyFontAndTextActivity.class).setup().get();
        // The style count is read once and reused for the loop and for the last position.
        int styles = activity.adapter.getItemCount();
        assertEquals("\uD835\uDC06\uD835\uDC28\uD835\uDC28\uD835\uDC1D \uD835\uDC26\uD835\uDC28\uD835\uDC2B\uD835\uDC27\uD835\uDC22\uD835\uDC27\uD835\uDC20...",
                row(activity, 0)); // "Good morning..." in bold

        ((TextView) activity.findViewById(R.id.editFancy)).setText("Hello 42");
        // Lets any update posted by the text change run before rows are read.
        ShadowLooper.idleMainLooper();
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < styles; i++) {
            assertNotEquals("Hello 42", row(activity, i));
            rows.add(row(activity, i));
        }
        // Putting every rendering in a set and comparing sizes proves that no two styles give the
        // same output for "Hello 42".
        assertEquals(styles, rows.size());

        // lastAdTime is a public field set to 0 before the tap, as NavigationTest's tap does
        // before each click.
        InterstitialAdManager.getInstance().lastAdTime = 0;
        RecyclerView list = activity.findViewById(R.id.recyclerFancyText);
        // getChildAt(0) is the first row the laid-out list shows, which is position 0.
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FancyFontSubActivity.class.getName(), open.getComponent().getClassName());
        String bold = "\uD835\uDC07\uD835\uDC1E\uD835\uDC25\uD835\uDC25\uD835\uDC28 \uD835\uDFD2\uD835\uDFD0";
        // The extra carries the first style's rendering of "Hello 42", not the plain typed text.
        assertEquals(bold, open.getStringExtra("fancy_preview_text"));

        FancyFontSubActivity sub = Robolectric.buildActivity(FancyFontSubActivity.class, open).setup().get();
        assertEquals(bold, ((TextView) sub.findViewById(R.id.textFancyPreview)).getText().toString());
        sub.findViewById(R.id.fancyCopyIcon).performClick();
        ClipboardManager clipboard = (ClipboardManager) sub.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(bold, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard....", ShadowToast.getTextOfLatestToast());
        sub.findViewById(R.id.fancyShareIcon).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND Intent.
        Intent chooser = shadowOf(sub).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(bold, send.getStringExtra(Intent.EXTRA_TEXT));

        // an empty field shows each style's name
        ((TextView) activity.findViewById(R.id.editFancy)).setText("");
        // Row 0 must equal the adapter's first item name; the last row is checked against its
        // literal name.
        assertEquals(activity.adapter.items.get(0).getName(), row(activity, 0));
        assertEquals("Full Width", row(activity, styles - 1));
    }
}
