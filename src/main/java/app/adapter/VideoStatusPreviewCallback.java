/*
 * Ad callback that waits for InterstitialAdManager to finish its flow and then opens
 * DownloadMediaPreviewActivity for one video, starting it from the StatusAdapter activity reached
 * through the click listener.
 */
package app.adapter;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.DownloadMediaPreviewActivity;

import ads.InterstitialAdManager;

import java.io.File;

public final class VideoStatusPreviewCallback implements InterstitialAdManager.AdCallback {
    public final VideoStatusClickListener adapter;
    public final File file;

    @Override
    public final void onFinished(String path) {
        VideoStatusClickListener adapter = this.adapter;
        File file = this.file;
        Intent intent = new Intent(adapter.adapter.activity, DownloadMediaPreviewActivity.class);
        // The path passed to onFinished is not used; the preview receives this file's absolute
        // path under the "path" extra.
        intent.putExtra("path", file.getAbsolutePath());
        adapter.adapter.activity.startActivity(intent);
    }

    public VideoStatusPreviewCallback(VideoStatusClickListener adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }
}
