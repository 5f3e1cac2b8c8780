/*
 * Click handler for a saved-image tile that sends the tap through InterstitialAdManager, passing
 * an ImageAdCallback built from this listener and the file, so the follow-up action runs in that
 * callback.
 */
package com.raldalia.directchatmessages.SaverFragments;

import android.view.View;

import ads.InterstitialAdManager;
import ads3.ImageAdCallback;

import java.io.File;

public class ImageClickListener implements View.OnClickListener {
    public final SavedImagesfragment.SavedImagesAdapter adapter;
    public final File file;

    public ImageClickListener(SavedImagesfragment.SavedImagesAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdManager.getInstance().showAdIfAllowed(adapter.activity, new ImageAdCallback(this, file));
    }
}
