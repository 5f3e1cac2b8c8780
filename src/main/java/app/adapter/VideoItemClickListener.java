/*
 * Handles a tap on a video tile by asking the interstitial ad manager to show an ad if allowed,
 * passing a callback that opens this video's preview.
 */
package app.adapter;

import android.view.View;

import ads.InterstitialAdManager;
import com.raldalia.directchatmessages.modal.VideoFile;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoFile video;

    @Override
    public final void onClick(View view) {
        InterstitialAdManager.getInstance().showAdIfAllowed(adapter.context, new VideoPreviewCallback(adapter, video));
    }

    public VideoItemClickListener(VideoAdapter adapter, VideoFile video) {
        this.adapter = adapter;
        this.video = video;
    }
}
