/*
 * When the media player finishes the preview video, calls the activity's togglePlayback so the
 * activity handles the end of playback.
 */
package app.handlers;

import android.media.MediaPlayer;

import com.raldalia.directchatmessages.activity.VideoPreviewActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPreviewActivity activity;

    public VideoCompletionListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The completed player argument is unused; the activity's own state decides what the
        // toggle does.
        activity.togglePlayback();
    }
}
