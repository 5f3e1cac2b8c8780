/*
 * Shows an exit confirmation screen with a black status bar and a native ad. The tv_eexxit view is
 * handled by ExitAppClickListener and tv_cancel by ExitCancelClickListener, each given this
 * activity.
 */
package com.raldalia.directchatmessages.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads2.AdHelper;

import app.handlers.ExitAppClickListener;
import app.handlers.ExitCancelClickListener;

import com.raldalia.directchatmessages.R;

public final class AppExitActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // This flag is what lets the window paint the status bar in the color set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Context.getColor(int) needs API 23, so older devices keep the default status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.black));
        }

        setContentView(R.layout.activity_app_exit);

        TextView exitConfirm = findViewById(R.id.tv_eexxit);
        exitConfirm.setOnClickListener(new ExitAppClickListener(this));
        FrameLayout adContainerSmall = findViewById(R.id.framSmall);
        RelativeLayout adContainerRelative = findViewById(R.id.rlBanner);
        // The ad fills the small frame and banner container; the last argument matches the status
        // saver screen's call.
        AdHelper.showNativeAd(this, adContainerSmall, adContainerRelative, 1);

        TextView exitCancel = findViewById(R.id.tv_cancel);
        exitCancel.setOnClickListener(new ExitCancelClickListener(this));
    }
}
