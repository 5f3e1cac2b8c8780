package ads3;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.StatusDownloadedPreviewActivity;

import ads.InterstitialAdManager;

import java.io.File;
import java.util.Objects;

/**
 * Once the interstitial flow completes, opens the preview for the chosen video file.
 */
public final class VideoAdCallback implements InterstitialAdManager.AdCallback {
    public final com.raldalia.directchatmessages.SaverFragments.VideoClickListener fragment;
    public final File file;

    public VideoAdCallback(com.raldalia.directchatmessages.SaverFragments.VideoClickListener videoClickListener, File file2) {
        this.fragment = videoClickListener;
        this.file = file2;
    }

    @Override
    public final void onFinished(String str) {
        com.raldalia.directchatmessages.SaverFragments.VideoClickListener videoClickListener = this.fragment;
        File file2 = this.file;
        // A null listener throws here before any Intent is built. The string argument is unused,
        // and the preview receives the absolute path under "path".
        Objects.requireNonNull(videoClickListener);
        Intent intent = new Intent(videoClickListener.adapter.activity, StatusDownloadedPreviewActivity.class);
        intent.putExtra("path", file2.getAbsolutePath());
        videoClickListener.adapter.activity.startActivity(intent);
    }
}
