package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;
import media.status.AppConfig;
import prefs.PreferenceStore;

import com.raldalia.directchatmessages.activity.AppSettingActivity;
import com.raldalia.directchatmessages.activity.SecondActivity;
import com.raldalia.directchatmessages.activity.ThirdActivity;

/**
 * Click listener shared by several screens; the action passed to the constructor
 * selects which activity the target is.
 *
 * Actions:
 *   0 - clears the launch-flow flag and shows an interstitial ad from AppSettingActivity
 *   1 - saves the "how_touse" flag and shows an interstitial ad from SecondActivity
 *   other - goes back from ThirdActivity
 */
public final class SettingsActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int action;

    public SettingsActionClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AppSettingActivity st = (AppSettingActivity) target;
                AppConfig.isFirstRun = false;
                InterstitialAdManager.getInstance().showAdIfAllowed(st, new SettingsNavCallback(st, 0));
                break;
            }
            case 1: {
                SecondActivity st = (SecondActivity) target;
                SharedPreferences sharedPreferences = st.getSharedPreferences("how_touse", Context.MODE_PRIVATE);
                PreferenceStore.preferences = sharedPreferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PreferenceStore.editor = editor;
                editor.putBoolean("how_touse", true);
                SharedPreferences.Editor storedEditor = PreferenceStore.editor;
                storedEditor.apply();
                InterstitialAdManager.getInstance().showAdIfAllowed(st, new MoreAppNavCallback(st, 1));
                break;
            }
            default: {
                ThirdActivity st = (ThirdActivity) target;
                st.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
