package handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.VideoPreviewActivity;

/**
 * Click on the preview's video card: pauses or resumes the part.
 */
public final class VideoLayoutClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;
    public final int kind;

    public VideoLayoutClickListener(VideoPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.togglePlayback();
    }
}
