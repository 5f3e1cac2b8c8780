/*
 * Click handler for a saved-video tile that asks InterstitialAdManager to show an ad if allowed,
 * passing a VideoAdCallback that holds this listener and the file for the follow-up action.
 */
package com.raldalia.directchatmessages.SaverFragments;

import android.view.View;

import ads.InterstitialAdManager;
import ads3.VideoAdCallback;

import java.io.File;

public class VideoClickListener implements View.OnClickListener {
    public final SavedVideoFragment.SavedVideosAdapter adapter;
    public final File file;

    public VideoClickListener(SavedVideoFragment.SavedVideosAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdManager.getInstance().showAdIfAllowed(adapter.activity, new VideoAdCallback(this,file));
    }
}
