package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.activity.AppSettingActivity;
import com.raldalia.directchatmessages.activity.SecondActivity;
import com.raldalia.directchatmessages.activity.ThirdActivity;

/**
 * Click listener shared by several screens; the action passed to the constructor
 * selects which activity the target is.
 *
 * Actions:
 *   0 - goes back from AppSettingActivity
 *   1 - goes back from SecondActivity
 *   other - goes back from ThirdActivity
 */
public final class BackDispatchClickListener implements View.OnClickListener {

    public final Object target;
    public final int action;

    public BackDispatchClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AppSettingActivity st = (AppSettingActivity) target;
                st.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                SecondActivity st = (SecondActivity) target;
                st.getOnBackPressedDispatcher().onBackPressed();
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
