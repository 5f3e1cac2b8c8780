/*
 * Opens the privacy policy link held in the app's ads details in a browser, preferring Chrome, and
 * shows an "Unable to open" toast when the link is missing, blank or cannot be launched.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import kotlin.text.StringsKt;

import com.raldalia.directchatmessages.activity.AppSettingActivity;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final AppSettingActivity activity;

    public PrivacyPolicyClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Each level is null-checked; a missing details object or privacy value falls through
            // to the toast.
            if (MyApplicationObserver.instance.getAdsDetails() != null) {
                if (MyApplicationObserver.instance.getAdsDetails().getPrivacy() != null) {
                    String privacy = MyApplicationObserver.instance.getAdsDetails().getPrivacy();
                    // Trimming rejects a value made only of spaces, which trims to length zero and
                    // is treated as missing.
                    if (StringsKt.trim((CharSequence) privacy).toString().length() > 0) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(MyApplicationObserver.instance.getAdsDetails().getPrivacy()));
                        // FLAG_ACTIVITY_NEW_TASK lets the browser open in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Pinning the package to Chrome makes the start throw
                        // ActivityNotFoundException when Chrome is absent, which the inner catch
                        // handles.
                        intent.setPackage("com.android.chrome");
                        try {
                            activity.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            // Chrome missing: let the system pick a browser
                            intent.setPackage(null);
                            // If no app at all can handle the link, this throws again and the
                            // outer catch shows the toast.
                            activity.startActivity(intent);
                            return;
                        }
                    }
                }
                Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any other failure, such as an exception while reading the ads details, also ends in
            // the toast.
            Toast.makeText(activity, "Unable to open", Toast.LENGTH_SHORT).show();
        }
    }
}
