/*
 * Checks the blank-message screen. openAndSend starts the activity, taps send and drains the
 * looper, and assertBlankMessage checks the resulting view Intent. That Intent has an empty phone,
 * a single escaped character as the link's text, and ten U+00A0 characters as EXTRA_TEXT. With one
 * app installed the Intent goes straight to it, with two a chooser appears, and with none a toast.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.raldalia.directchatmessages.R;

@RunWith(RobolectricTestRunner.class)
public class EmptyMsgTest {

    /**
     * Ten U+00A0 (no-break space) characters: the EXTRA_TEXT the sent Intent must carry.
     */
    private static final String BLANK = "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0";
    private final Application app = RuntimeEnvironment.getApplication();

    private EmptyMsgActivity openAndSend() {
        EmptyMsgActivity screen = Robolectric.buildActivity(EmptyMsgActivity.class, new Intent(app, EmptyMsgActivity.class)).setup().get();
        screen.findViewById(R.id.btn_send).performClick();
        // Draining the looper lets the chooser dialog or toast appear before the test reads them.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static void assertBlankMessage(Intent sent, String pkg) {
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(pkg, sent.getPackage());
        // The phone parameter is empty because this screen takes no number.
        assertEquals("https://api.whatsapp.com/send?phone=&text=\u3164", sent.getData().toString());
        assertEquals(BLANK, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendsABlankMessageToWhatsApp() {
        PhoneHost.install("com.whatsapp");
        EmptyMsgActivity screen = openAndSend();
        assertBlankMessage(shadowOf(screen).getNextStartedActivity(), "com.whatsapp");
    }

    @Test
    public void asksWhichAppWhenBothAreInstalledAndSaysWhenNoneIs() {
        EmptyMsgActivity none = openAndSend();
        // With no app installed, nothing starts; only the toast shows.
        assertNull(shadowOf(none).getNextStartedActivity());
        assertEquals("App not Installed", ShadowToast.getTextOfLatestToast());

        PhoneHost.install("com.whatsapp");
        PhoneHost.install("com.whatsapp.w4b");
        EmptyMsgActivity screen = openAndSend();
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals("Select app to send message...",
                ((TextView) chooser.findViewById(R.id.textTitleChoose)).getText().toString());
        // The looper is not drained here, yet the dismissal and the started Intent are checked
        // right after, so both happen within the click itself.
        chooser.findViewById(R.id.txtWatBusip).performClick();
        assertFalse(chooser.isShowing());
        assertBlankMessage(shadowOf(screen).getNextStartedActivity(), "com.whatsapp.w4b");
    }
}
