package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The back arrow of a screen: the same as the back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public BackClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
