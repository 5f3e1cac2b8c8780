package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.SelectDurationActivity;
import com.raldalia.directchatmessages.activity.VideoPreviewActivity;

/**
 * Click listener shared by several screens; the kind passed to the constructor
 * selects which activity the target is.
 *
 * Kinds:
 *   0 - FirstActivity's "next": interstitial ad, then the second screen
 *   1 - SelectDurationActivity's video: pauses or resumes it and shows or hides the play button
 *   other - VideoPreviewActivity's video: toggles playback
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PlayerClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FirstActivity first = (FirstActivity) target;
                InterstitialAdManager.getInstance().showAdIfAllowed(first, new FirstToSecondActivityCallback(first));
                break;
            }
            case 1: {
                SelectDurationActivity activity = (SelectDurationActivity) target;
                if (activity.getVideoView().isPlaying()) {
                    activity.getVideoView().pause();
                    activity.getBnPlay().setVisibility(View.VISIBLE);
                } else {
                    activity.getVideoView().start();
                    activity.getBnPlay().setVisibility(View.INVISIBLE);
                }
                break;
            }
            default: {
                VideoPreviewActivity activity = (VideoPreviewActivity) target;
                activity.togglePlayback();
                break;
            }
        }
    }
}
