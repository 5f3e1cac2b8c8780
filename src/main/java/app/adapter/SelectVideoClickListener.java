/*
 * Click listener in Java that forwards a tap on one video row to the OnVideoClickListener of
 * SelectVideoAdapter, passing the VideoFile it was constructed with.
 */
package app.adapter;

import android.view.View;

import com.raldalia.directchatmessages.modal.VideoFile;

public final class SelectVideoClickListener implements View.OnClickListener {
    public final SelectVideoAdapter listener;
    public final VideoFile video;

    @Override
    public final void onClick(View view) {
        SelectVideoAdapter listener = this.listener;
        VideoFile video = this.video;
        listener.getListener().onVideoClick(video);
    }

    public SelectVideoClickListener(SelectVideoAdapter listener, VideoFile video) {
        this.listener = listener;
        this.video = video;
    }
}
