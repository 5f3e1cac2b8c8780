/*
 * Drives the direct-message screen through Robolectric as a user would. open builds and starts the
 * activity, click taps a view and drains the main looper, and send fills the number and message
 * fields, taps send and returns the Intent the activity started, or null when it refused. Each
 * test installs apps through PhoneHost before opening the screen it checks. shown and row lay out
 * the saved-messages list at a fixed size so its view holders exist before they are read. Saved
 * messages outlive the activity, which the last test checks across fresh screens.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.raldalia.directchatmessages.R;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DirectMsgTest {

    /**
     * The Robolectric application, used here only as the Context for the launch Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<DirectMsgActivity> open() {
        // setup() runs create, start, resume and visible, so views are inflated before a test
        // touches them.
        return Robolectric.buildActivity(DirectMsgActivity.class, new Intent(app, DirectMsgActivity.class)).setup();
    }

    private void click(View view) {
        view.performClick();
        // Without draining the main looper, work posted by the click would not yet be visible to
        // the next assertions: dialogs, toasts and list updates.
        ShadowLooper.idleMainLooper();
    }

    private Intent send(DirectMsgActivity screen, String number, String message) {
        ((EditText) screen.findViewById(R.id.et_number)).setText(number);
        ((EditText) screen.findViewById(R.id.ev_msgtext)).setText(message);
        click(screen.findViewById(R.id.rv_sendmsg));
        // getNextStartedActivity consumes the recorded Intent, so a second call returns the next
        // one or null.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertSent(Intent sent, String pkg, String link) {
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(pkg, sent.getPackage());
        // The link carries the whole payload: country code plus number in phone, and the
        // URL-encoded message in text.
        assertEquals(link, sent.getData().toString());
    }

    /** The saved messages as the list shows them, top first. */
    private static List<String> shown(DirectMsgActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_listmsg);
        // RecyclerView only creates view holders during layout, so measuring and laying out at
        // exactly 1080 by 1920 makes the rows exist before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        // The adapter null check makes a list with no adapter read as empty instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(screen, i).findViewById(R.id.id_msg)).getText().toString());
        }
        return texts;
    }

    private static View row(DirectMsgActivity screen, int position) {
        // The row must already be laid out, as shown does; otherwise
        // findViewHolderForAdapterPosition returns null and this line throws.
        return ((RecyclerView) screen.findViewById(R.id.rv_listmsg)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types a text into the message dialog (custom_dialoge_feedback) and taps OK. */
    private void writeInDialog(String text) {
        // The latest dialog is the one the add or edit tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rt_message)).setText(text);
        click(dialog.findViewById(R.id.iv_ok));
    }

    @Test
    public void sendsTheLinkWithCountryCodeNumberAndMessageToWhatsApp() {
        PhoneHost.install("com.whatsapp");
        DirectMsgActivity screen = open().get();
        TextView picker = screen.findViewById(R.id.ccp);
        assertEquals("+1", picker.getText().toString()); // the phone's locale (en-US)

        // In the expected link "&" becomes %26 and spaces become +. The number gets the picker's
        // code as a prefix, so "2025550123" becomes phone=12025550123.
        assertSent(send(screen, "2025550123", "Hi there & bye"), "com.whatsapp",
                "https://api.whatsapp.com/send?phone=12025550123&text=Hi+there+%26+bye");
        // A successful send clears both fields.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_number)).getText().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.ev_msgtext)).getText().toString());

        click(picker);
        AlertDialog countries = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = countries.getListView().getAdapter();
        int india = 0;
        while (!items.getItem(india).toString().equals("India (+91)")) india++;
        shadowOf(countries).clickOnItem(india);
        ShadowLooper.idleMainLooper();
        assertEquals("+91", picker.getText().toString());

        // With +91 chosen, "9876543210" becomes phone=919876543210, and "á" is sent as its
        // percent-encoded UTF-8 bytes.
        assertSent(send(screen, "9876543210", "Olá"), "com.whatsapp",
                "https://api.whatsapp.com/send?phone=919876543210&text=Ol%C3%A1");
    }

    @Test
    public void refusesAnEmptyOrShortNumberAndAnEmptyMessage() {
        PhoneHost.install("com.whatsapp");
        DirectMsgActivity screen = open().get();
        EditText number = screen.findViewById(R.id.et_number);
        EditText message = screen.findViewById(R.id.ev_msgtext);

        // Each refusal starts nothing and sets an error on the field at fault. "123456 " (six
        // digits and a space) is rejected as invalid, while seven digits pass on to the message
        // check.
        assertNull(send(screen, "", "Hello"));
        assertEquals("Enter number!", number.getError().toString());
        assertNull(send(screen, "123456 ", "Hello"));
        assertEquals("Enter valid number!", number.getError().toString());
        assertNull(send(screen, "1234567", ""));
        assertEquals("Enter message!", message.getError().toString());
        // Clearing the error first proves that the whitespace-only message sets it again, rather
        // than the earlier error simply remaining.
        message.setError(null);
        assertNull(send(screen, "1234567", " "));
        assertEquals("Enter message!", message.getError().toString());
    }

    @Test
    public void asksWhichAppWhenBothAreInstalledAndSaysWhenNoneIs() {
        DirectMsgActivity none = open().get();
        // With neither package installed, nothing starts and a toast reports it.
        assertNull(send(none, "9876543210", "Hello"));
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());

        PhoneHost.install("com.whatsapp");
        PhoneHost.install("com.whatsapp.w4b");
        DirectMsgActivity screen = open().get();
        // With both packages installed, no Intent is sent yet; a chooser dialog waits for a pick.
        assertNull(send(screen, "9876543210", "Hello"));
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals("Select app to send message...",
                ((TextView) chooser.findViewById(R.id.textTitleChoose)).getText().toString());
        click(chooser.findViewById(R.id.txtWatBusip));
        assertFalse(chooser.isShowing());
        // Picking the business entry sends to com.whatsapp.w4b with the default +1 code:
        // phone=19876543210.
        assertSent(shadowOf(screen).getNextStartedActivity(), "com.whatsapp.w4b",
                "https://api.whatsapp.com/send?phone=19876543210&text=Hello");
    }

    @Test
    public void savedMessagesAreAddedListedUsedEditedAndDeletedAcrossVisits() {
        ActivityController<DirectMsgActivity> first = open();
        DirectMsgActivity screen = first.get();
        // The list starts empty, so no saved messages may remain from earlier tests.
        assertEquals(new ArrayList<String>(), shown(screen));

        click(screen.findViewById(R.id.add_data));
        // A whitespace-only text is refused with a toast and the dialog stays open, so the next
        // writeInDialog types into the same dialog.
        writeInDialog("   ");
        assertEquals("Please enter your message", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        writeInDialog("See you at 5");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(screen.findViewById(R.id.add_data));
        writeInDialog("Call me back");
        // The newest message is listed first.
        assertEquals(List.of("Call me back", "See you at 5"), shown(screen));
        // Destroying this screen and opening a new one proves the messages are stored outside the
        // activity.
        first.pause().stop().destroy();

        screen = open().get();
        assertEquals(List.of("Call me back", "See you at 5"), shown(screen));
        // Tapping a row copies its text into the message field.
        click(row(screen, 1));
        assertEquals("See you at 5", ((EditText) screen.findViewById(R.id.ev_msgtext)).getText().toString());

        // The edit icon opens the dialog prefilled with that row's text. OK replaces the text in
        // place and keeps the row's position.
        click(row(screen, 0).findViewById(R.id.iv_editt));
        assertEquals("Call me back", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.rt_message)).getText().toString());
        writeInDialog("Call me back later");
        assertEquals(List.of("Call me back later", "See you at 5"), shown(screen));

        click(row(screen, 1).findViewById(R.id.ic_iv_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to delete this message?", shadowOf(confirm).getMessage().toString());
        // The negative button cancels and leaves the list unchanged; the positive one then removes
        // only that row.
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(List.of("Call me back later", "See you at 5"), shown(screen));
        click(row(screen, 1).findViewById(R.id.ic_iv_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(List.of("Call me back later"), shown(screen));

        // A brand-new screen reads the list as it stands after the deletion.
        assertEquals(List.of("Call me back later"), shown(open().get()));
    }
}
