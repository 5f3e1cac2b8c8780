/*
 * Ad callback that opens the duration selection screen for the chosen video once the interstitial
 * ad flow finishes. It carries that video's path and name from the video picker activity as intent
 * extras.
 */
package app.handlers;

import android.content.Intent;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.SelectDurationActivity;
import com.raldalia.directchatmessages.activity.SelectVideoActivity;
import com.raldalia.directchatmessages.modal.VideoFile;

public final class OpenDurationSelectionListener implements InterstitialAdManager.AdCallback {

    public final SelectVideoActivity activity;
    public final VideoFile videoFile;

    public OpenDurationSelectionListener(SelectVideoActivity activity, VideoFile videoFile) {
        this.activity = activity;
        this.videoFile = videoFile;
    }

    @Override
    public final void onFinished(String str) {
        Intent intent = new Intent(activity, SelectDurationActivity.class);
        // The path and name travel under the keys videoPath and videoName, read from the VideoFile
        // captured at construction.
        intent.putExtra("videoPath", videoFile.getStrPath());
        intent.putExtra("videoName", videoFile.getStrName());
        activity.startActivity(intent);
    }
}
