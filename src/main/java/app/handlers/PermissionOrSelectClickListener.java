/*
 * The kind passed in picks the handler, and target is cast to the matching activity only at click
 * time. Kind 0 needs a HomeActivty and any other kind needs a SelectVideoActivity; otherwise the
 * click throws ClassCastException.
 */
package app.handlers;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.activity.HomeActivty;
import com.raldalia.directchatmessages.activity.SelectVideoActivity;

import androidx.core.app.ActivityCompat;

import ads.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

/**
 * Click listener shared by two screens. On the home screen it opens video selection when
 * storage permission is available and requests the permission otherwise; on the video
 * selection screen it is forwarded to the activity.
 */
public final class PermissionOrSelectClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PermissionOrSelectClickListener(AppCompatActivity activity, int i) {
        kind = i;
        target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: handleHomeClick(view); break;
            default: handleSelectVideoClick(view); break;
        }
    }

    private final void handleHomeClick(View view) {
        HomeActivty homeActivity = (HomeActivty) target;
        boolean hasPermission;
        // The request is made only when neither storage permission is granted; if either one is
        // granted, the click goes on to the ad. The permission result reaches the activity with
        // request code 1010, and this click does nothing more, so the user must tap again after
        // granting.
        if (ContextCompat.checkSelfPermission(homeActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(homeActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(homeActivity,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, 1010);
            hasPermission = false;
        } else {
            hasPermission = true;
        }
        if (hasPermission) {
            // The interstitial manager decides whether an ad shows, and OpenSelectVideoListener
            // then opens video selection from the home screen.
            InterstitialAdManager.getInstance().showAdIfAllowed(homeActivity, new OpenSelectVideoListener(homeActivity));
        }
    }

    private final void handleSelectVideoClick(View view) {
        ComponentActivity selectVideoActivity = (SelectVideoActivity) target;
        Intrinsics.checkNotNullParameter(selectVideoActivity, "this$0");
        // Going through the back dispatcher lets registered back callbacks get the press before
        // the default back behaviour.
        selectVideoActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
