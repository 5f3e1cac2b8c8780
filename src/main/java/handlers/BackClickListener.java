package handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.FirstActivity;

/**
 * Back button of the first how-to-use page: goes back like the system Back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final FirstActivity activity;
    public final int kind;

    public BackClickListener(FirstActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
