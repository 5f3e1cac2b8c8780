/*
 * Opens VideoPreviewActivity for one video when the ad manager calls onFinished.
 */
package app.adapter;

import android.content.Intent;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.activity.VideoPreviewActivity;
import com.raldalia.directchatmessages.modal.VideoFile;

public final class VideoPreviewCallback implements InterstitialAdManager.AdCallback {
    public final VideoAdapter adapter;
    public final VideoFile video;

    @Override
    public final void onFinished(String path) {
        Intent intent = new Intent(adapter.context, VideoPreviewActivity.class);
        intent.putExtra("dignaPath", video.getStrPath());
        adapter.context.startActivity(intent);
    }

    public VideoPreviewCallback(VideoAdapter adapter, VideoFile video) {
        this.adapter = adapter;
        this.video = video;
    }
}
