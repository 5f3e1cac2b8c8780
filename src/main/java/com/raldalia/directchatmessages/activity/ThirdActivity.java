/*
 * Sets up a screen that paints the status bar black and shows a native ad. It hands its back, next
 * and previous controls to shared listener classes, each created with this activity and the value
 * 2.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.BackDispatchClickListener;
import app.handlers.SettingsActionClickListener;
import app.handlers.ShareClickListener;

import ads2.AdHelper;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.R;

public final class ThirdActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window w = getWindow();

        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Context.getColor needs API 23, so the version is checked first. On older versions the
        // status bar color is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            w.setStatusBarColor(getColor(R.color.black));
        }
        setContentView(R.layout.activity_third);
        findViewById(R.id.backyyyy).setOnClickListener(new BackDispatchClickListener(this, 2));
        FrameLayout framSmall = findViewById(R.id.framSmall);
        AdHelper.showNativeAd(ThirdActivity.this,framSmall,findViewById(R.id.rlBanner),1);
        findViewById(R.id.next).setOnClickListener(new ShareClickListener(this, 2));
        findViewById(R.id.previous).setOnClickListener(new SettingsActionClickListener(this, 2));
    }
}
