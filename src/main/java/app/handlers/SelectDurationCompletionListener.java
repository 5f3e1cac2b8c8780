/*
 * Playback-completion listener for the duration-selection screen. When the media player reaches
 * the end, it shows the play button again and resets the activity's stored position to 0.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

public final class SelectDurationCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SelectDurationActivity activity;

    public SelectDurationCompletionListener(SelectDurationActivity selectDurationActivity) {
        this.activity = selectDurationActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SelectDurationActivity selectDurationActivity = this.activity;
        selectDurationActivity.getBnPlay().setVisibility(View.VISIBLE);
        // Resetting the position after each completion means the screen's next use of the position
        // starts from 0, not from where playback ended.
        selectDurationActivity.setPosition(0);
    }
}
