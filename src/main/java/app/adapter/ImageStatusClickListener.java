/*
 * Click listener for an image row of StatusAdapter: a tap goes through the interstitial ad gate,
 * and ImageStatusPreviewCallback then opens the preview of the file bound here.
 */
package app.adapter;

import android.view.View;

import ads.InterstitialAdManager;

import java.io.File;

public class ImageStatusClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final File file;

    public ImageStatusClickListener(StatusAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdManager.getInstance().showAdIfAllowed(adapter.activity, new ImageStatusPreviewCallback(this, file));
    }
}
