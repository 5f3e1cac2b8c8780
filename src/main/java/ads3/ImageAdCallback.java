/*
 * Interstitial-ad completion callback that opens StatusDownloadedPreviewActivity for one image
 * file, launched from the listener's adapter activity with the file's absolute path as the "path"
 * extra.
 */
package ads3;

import android.content.Intent;

import com.raldalia.directchatmessages.activity.StatusDownloadedPreviewActivity;

import ads.InterstitialAdManager;

import java.io.File;
import java.util.Objects;

public final class ImageAdCallback implements InterstitialAdManager.AdCallback {
    public final com.raldalia.directchatmessages.SaverFragments.ImageClickListener listener;
    public final File file;

    public ImageAdCallback(com.raldalia.directchatmessages.SaverFragments.ImageClickListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void onFinished(String str) {
        // A null listener fails here with NullPointerException before any Intent is built; a null
        // file fails at getAbsolutePath.
        Objects.requireNonNull(listener);
        Intent intent = new Intent(listener.adapter.activity, StatusDownloadedPreviewActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        listener.adapter.activity.startActivity(intent);
    }
}
