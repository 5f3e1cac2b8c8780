package app.handlers;

import android.media.MediaPlayer;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

/**
 * Prepared listener of the duration screen's video; playback was already started in onCreate,
 * so there is nothing left to do here.
 */
public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SelectDurationActivity activity;

    public PlaybackPreparedListener(SelectDurationActivity selectDurationActivity) {
        this.activity = selectDurationActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
    }
}
