/*
 * Routes one click handler to two unrelated screens by action code, casting the stored activity to
 * the type that code expects.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.activity.AppSettingActivity;
import com.raldalia.directchatmessages.activity.SecondActivity;

/**
 * Click listener shared by several screens; the action passed to the constructor
 * selects which activity the target is.
 *
 * Actions:
 *   0 - opens the Play Store page of this app
 *   other - goes back from SecondActivity
 */
public final class RateAppClickListener implements View.OnClickListener {

    /**
     * Held as Object and cast in onClick, so a mismatched action and activity pair fails there
     * with ClassCastException.
     */
    public final Object target;
    public final int action;

    public RateAppClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AppSettingActivity st = (AppSettingActivity) target;
                try {
                    // The store URL is built from the running package name, so it targets this
                    // app's own listing.
                    String url = "https://play.google.com/store/apps/details?id=" + st.getPackageName();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // No package is set, so any app that handles this https link can open it.
                    st.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Raised when no installed app can handle the link; the user sees a short
                    // toast.
                    Toast.makeText(st, " unable to find market app", Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    // Any other exception ends the click without feedback to the user.
                    exception.getMessage();
                }
                break;
            }
            default: {
                SecondActivity st = (SecondActivity) target;
                // Dispatching back runs registered back callbacks before the activity's default
                // back behavior.
                st.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
