/*
 * Robolectric tests of the quotes screens. A category tile on QuotesFirstActivity launches
 * QuoteDescriptionActivity, which titles itself from the category and lists that category's string
 * array. Each row can copy its quote to the clipboard or share it through a chooser. openCategory
 * follows a tap through the started intent into a built activity, and row forces a layout so a
 * row's view holder exists. The second test builds the description screen straight from intents to
 * pin two fallbacks: a category name that matches nothing, and no extra at all.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.R;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /**
     * The Robolectric application; its resources give the expected quote arrays and its clipboard
     * service receives the copied text.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // Taps the category tile with this label on the first screen and opens the screen it starts
    private QuoteDescriptionActivity openCategory(QuotesFirstActivity first, String label) {
        // Zeroes lastAdTime on the InterstitialAdManager singleton before the tap, so every call
        // starts from the same ad timing state whatever earlier taps left behind.
        InterstitialAdManager.getInstance().lastAdTime = 0;
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the
        // label, ignoring case. found.get(0) takes the first match, so a label that matches no
        // view throws IndexOutOfBoundsException.
        first.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Runs any work the click posted, so the startActivity call has happened before the
        // started intent is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes and returns the recorded intent; it is null if the click
        // started nothing, and then next.getComponent() throws.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(QuoteDescriptionActivity.class.getName(), next.getComponent().getClassName());
        // Building the screen from the exact intent the tile sent carries its extras into onCreate
        // as a real launch would; setup() drives the activity to a resumed, visible state.
        QuoteDescriptionActivity screen = Robolectric.buildActivity(QuoteDescriptionActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * RecyclerView creates no row views until it is measured and laid out. The raw ints 1000 and
     * 2000 passed to measure are MeasureSpecs with mode bits 0 (UNSPECIFIED) and sizes 1000 and
     * 2000. findViewHolderForAdapterPosition returns null for a position that was not laid out,
     * which makes .itemView throw.
     */
    private View row(QuoteDescriptionActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerQuotes);
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoriesOpenWithTheirQuotesWhichCopyAndShare() {
        QuotesFirstActivity first = Robolectric.buildActivity(QuotesFirstActivity.class).setup().get();

        QuoteDescriptionActivity love = openCategory(first, "Love");
        // The expected quotes come from the quotes_catE resource array rather than literals, so
        // the checks follow whatever that array holds.
        String[] loveQuotes = app.getResources().getStringArray(R.array.quotes_catE);
        assertEquals("Love Quotes", ((TextView) love.findViewById(R.id.textView5)).getText().toString());
        // One adapter item per array entry: the item count must equal the array length.
        assertEquals(loveQuotes.length, ((RecyclerView) love.findViewById(R.id.recyclerQuotes)).getAdapter().getItemCount());
        // Position 1 rather than 0 shows each row is bound to its own index and not always to the
        // first quote.
        View second = row(love, 1);
        assertEquals(loveQuotes[1], ((TextView) second.findViewById(R.id.txtQuotes)).getText().toString());

        // Copy places the row's quote in the clipboard as the primary clip's first item and shows
        // a toast; both are read back below.
        second.findViewById(R.id.iconCopyQuotes).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(loveQuotes[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard....", ShadowToast.getTextOfLatestToast());

        second.findViewById(R.id.iconShareQuotes).performClick();
        // Share starts a chooser titled "share using"; the real ACTION_SEND intent, plain text
        // carrying the quote, sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(love).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(loveQuotes[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownCategoryNameFallsBackToFriendshipAndNoneToTheFirstArray() {
        // names match case-sensitively: any other name is the friendship category
        Intent intent = new Intent(app, QuoteDescriptionActivity.class).putExtra("title_WQ", "Love");
        // The category name travels under the extra key title_WQ; this intent bypasses the first
        // screen and sends a name it does not recognise.
        QuoteDescriptionActivity screen = Robolectric.buildActivity(QuoteDescriptionActivity.class, intent).setup().get();
        assertEquals("Friendship Quotes", ((TextView) screen.findViewById(R.id.textView5)).getText().toString());
        // quotesList is compared as a list to quotes_catJ, so both the order and the count of
        // quotes must match.
        assertEquals(Arrays.asList(app.getResources().getStringArray(R.array.quotes_catJ)), screen.quotesList);

        // No extra at all: the first category's quotes, the title left as the layout has it
        screen = Robolectric.buildActivity(QuoteDescriptionActivity.class,
                new Intent(app, QuoteDescriptionActivity.class)).setup().get();
        // "Quotes" is the layout's own text: with no extra the screen sets no title.
        assertEquals("Quotes", ((TextView) screen.findViewById(R.id.textView5)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerQuotes);
        // Even with no category an adapter is attached to the list.
        assertNotNull(list.getAdapter());
        // With no name, the screen falls back to the quotes_catA array, not to the friendship one.
        assertEquals(Arrays.asList(app.getResources().getStringArray(R.array.quotes_catA)), screen.quotesList);
    }
}
