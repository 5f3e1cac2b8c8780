/*
 * Requests audio focus on the music stream when run, passing the video preview activity as the
 * listener for later focus changes.
 */
package app.handlers;

import android.media.AudioManager;

import com.raldalia.directchatmessages.activity.VideoPreviewActivity;

public final class AudioFocusRunnable implements Runnable {

    public final VideoPreviewActivity activity;

    public AudioFocusRunnable(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AudioManager audioManager = activity.audioManager;
        // AUDIOFOCUS_GAIN asks for focus of unknown duration, and focus changes afterwards go to
        // the activity.
        audioManager.requestAudioFocus(activity, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }
}
