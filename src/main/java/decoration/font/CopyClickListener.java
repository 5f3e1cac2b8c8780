/*
 * On tap, copies the decoration screen's preview text to the clipboard as plain text labelled
 * "text" and confirms with a toast.
 */
package decoration.font;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.raldalia.directchatmessages.TextDecoration.TextDecorationHomeActivity;

/** Copies the decorated preview text to the clipboard. */
public final class CopyClickListener implements View.OnClickListener {
    public final TextDecorationHomeActivity activity;

    public CopyClickListener(TextDecorationHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever was on the clipboard, and an empty preview copies an
        // empty string.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", activity.previewText.getText().toString()));
        Toast.makeText(activity, "Text copied to clipboard....", Toast.LENGTH_SHORT).show();
    }
}
