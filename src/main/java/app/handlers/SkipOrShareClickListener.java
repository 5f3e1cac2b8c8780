/*
 * Click listener shared by two screens and picked by kind; target is cast to FirstActivity for
 * kind 0 and to VideoPreviewActivity otherwise. On the first screen it records that the how-to-use
 * step was seen, then lets InterstitialAdManager show an ad and move on to a screen chosen from
 * the server-sent screen number. On the video preview screen it shares the current video file
 * through a chooser.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.raldalia.directchatmessages.activity.FirstActivity;
import com.raldalia.directchatmessages.activity.VideoPreviewActivity;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import ads.InterstitialAdManager;

import prefs.PreferenceStore;

import java.io.File;

public final class SkipOrShareClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SkipOrShareClickListener(AppCompatActivity activity, int i) {
        kind = i;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    FirstActivity firstActivity = (FirstActivity) target;
                    int screenNumber = 0;
                    SharedPreferences sharedPreferences = firstActivity.getSharedPreferences("how_touse", Context.MODE_PRIVATE);
                    // Stores the preferences and the editor in PreferenceStore's static fields, so
                    // other code that uses PreferenceStore sees this file afterwards.
                    PreferenceStore.preferences = sharedPreferences;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    PreferenceStore.editor = editor;
                    editor.putBoolean("how_touse", true);
                    PreferenceStore.editor.apply();
                    MyApplicationObserver observer = MyApplicationObserver.instance;
                    // Only a present, non-empty value is parsed; without one, the home screen
                    // opens through FirstToHomeExitCallback.
                    if (observer != null && observer.getAdsDetails() != null && observer.getAdsDetails().getAppscreennumber() != null
                            && !TextUtils.isEmpty(observer.getAdsDetails().getAppscreennumber())) {
                        try {
                            Number number = Integer.valueOf(observer.getAdsDetails().getAppscreennumber());
                            screenNumber = number.intValue();
                        } catch (Exception e) {
                            // a non-numeric value keeps the screen number at 0
                        }
                        // For example, "2" gives 2 and opens StartActivty, while "0", "-1" or
                        // "abc" leave 0 or less and open the home screen; both paths finish
                        // FirstActivity.
                        if (screenNumber >= 1) {
                            InterstitialAdManager.getInstance().showAdIfAllowed(firstActivity, new FirstToStartActivityCallback(firstActivity));
                        } else {
                            InterstitialAdManager.getInstance().showAdIfAllowed(firstActivity, new FirstToHomeFinishCallback(firstActivity));
                        }
                    } else {
                        InterstitialAdManager.getInstance().showAdIfAllowed(firstActivity, new FirstToHomeExitCallback(firstActivity));
                    }
                    return;
                }
            default:
                {
                    VideoPreviewActivity videoActivity = (VideoPreviewActivity) target;
                    // ignores clicks that come within one second of the last one
                    if (SystemClock.elapsedRealtime() - videoActivity.lastClickTime >= 1000L) {
                        // The time is stored before the share starts, so a failure below still
                        // blocks clicks for the next second.
                        videoActivity.lastClickTime = SystemClock.elapsedRealtime();
                        String path = videoActivity.getVideoPath();
                        File file = new File(path);
                        // The authority is the package name plus .provider and must match the
                        // FileProvider the app declares; getUriForFile throws
                        // IllegalArgumentException if the file lies outside that provider's
                        // configured paths.
                        Uri uri = FileProvider.getUriForFile(videoActivity, videoActivity.getPackageName() + ".provider", file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        videoActivity.startActivity(Intent.createChooser(intent, "Share using"));
                    }
                    return;
                }
        }
    }
}
