package app.handlers;

import android.media.MediaPlayer;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;

public final class SelectDurationCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SelectDurationActivity activity;

    public SelectDurationCompletionListener(SelectDurationActivity selectDurationActivity) {
        this.activity = selectDurationActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SelectDurationActivity selectDurationActivity = this.activity;
        selectDurationActivity.getBnPlay().setVisibility(0);
        selectDurationActivity.setPosition(0);
    }
}
