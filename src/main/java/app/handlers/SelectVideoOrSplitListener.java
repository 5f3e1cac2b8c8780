package app.handlers;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.SelectDurationActivity;
import com.raldalia.directchatmessages.activity.SelectVideoActivity;
import com.raldalia.directchatmessages.activity.SplitActivity;

/**
 * Ad callback shared by several screens; the action passed to the constructor
 * selects which activity the target is.
 *
 * Actions:
 *   0 - opens SelectVideoActivity from HomeActivty
 *   other - opens SplitActivity with the selected video's path, split time and duration
 */
public final class SelectVideoOrSplitListener implements InterstitialAdManager.AdCallback {

    public final Object target;
    public final int action;

    public SelectVideoOrSplitListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onFinished(String value) {
        switch (action) {
            case 0: {
                HomeActivty st = (HomeActivty) target;
                st.startActivity(new Intent(st, SelectVideoActivity.class));
                break;
            }
            default: {
                SelectDurationActivity st = (SelectDurationActivity) target;
                st.startActivity(new Intent(st, SplitActivity.class).putExtra("filePath", st.getVideoPath()).putExtra("videoSplitTime", String.valueOf(st.getDuration())).putExtra("videoDur", String.valueOf(st.getVideoView().getDuration())));
                break;
            }
        }
    }
}
