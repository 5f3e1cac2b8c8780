package decoration.font;

import android.view.View;

import com.raldalia.directchatmessages.TextDecoration.TextDecorationHomeActivity;

/** The back arrow of the decoration screen acts as the system Back key. */
public final class BackClickListener implements View.OnClickListener {
    public final TextDecorationHomeActivity activity;

    public BackClickListener(TextDecorationHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
