/*
 * Click listener for a video row of StatusAdapter: a tap goes through the interstitial ad gate,
 * and VideoStatusPreviewCallback then opens the preview of the file bound here.
 */
package app.adapter;

import android.view.View;

import ads.InterstitialAdManager;

import java.io.File;

public class VideoStatusClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final File file;

    public VideoStatusClickListener(StatusAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }


    @Override
    public void onClick(View v) {
        InterstitialAdManager.getInstance().showAdIfAllowed(adapter.activity, new VideoStatusPreviewCallback(this, file));
    }
}
