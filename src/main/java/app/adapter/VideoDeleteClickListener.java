package app.adapter;

import android.view.View;

import com.raldalia.directchatmessages.modal.VideoFile;

public final class VideoDeleteClickListener implements View.OnClickListener {
    public final VideoAdapter2 listener;
    public final VideoFile video;

    @Override
    public final void onClick(View view) {
        VideoAdapter2 listener = this.listener;
        VideoFile video = this.video;
        listener.getListener().onVideoClick(video);
    }

    public VideoDeleteClickListener(VideoAdapter2 listener, VideoFile video) {
        this.listener = listener;
        this.video = video;
    }
}
