/*
 * Click listener that makes a tap on its view act like the system back action on the video preview
 * screen.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.VideoPreviewActivity;

public final class VideoPreviewClickListener implements View.OnClickListener {

    public final VideoPreviewActivity activity;

    public VideoPreviewClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Going through the dispatcher runs registered back callbacks before the default back
        // behavior, instead of finishing directly.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
