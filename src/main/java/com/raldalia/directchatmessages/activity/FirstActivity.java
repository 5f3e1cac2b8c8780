/*
 * Shows the first intro screen: a black status bar, a native ad, and next, skip and back controls
 * handed to listener classes with code 0. AppConfig.isFirstRun decides which top control appears.
 * On the first run, skip stays and the back arrow keeps its layout visibility; on later runs, skip
 * is hidden and back is shown. The static instance field exposes the live activity until that same
 * instance is destroyed.
 */
package com.raldalia.directchatmessages.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import handlers.BackClickListener;
import app.handlers.PlayerClickListener;
import app.handlers.SkipOrShareClickListener;

import com.raldalia.directchatmessages.R;

import media.status.AppConfig;
import ads2.AdHelper;

public final class FirstActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = this.getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // Context.getColor(int) exists only from API 23 (M), so older devices keep the default status
    // bar colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.setStatusBarColor(this.getColor(R.color.black));
    }

    this.setContentView(R.layout.activity_first);


    if (!AppConfig.isFirstRun) {
        findViewById(R.id.skip).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
    }

        // The listener is attached whatever the arrow's visibility; it receives clicks only while
        // the arrow is shown.
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this, 0));


    FrameLayout nativeLayout = findViewById(R.id.framSmall);
    RelativeLayout rlBanner = findViewById(R.id.rlBanner);
    AdHelper.showNativeAd(this, nativeLayout, rlBanner, 1);



        // The static reference stays set until onDestroy of this same instance clears it.
        FirstActivity.instance = this;
        findViewById(R.id.next).setOnClickListener(new PlayerClickListener(this, 0));
        findViewById(R.id.skip).setOnClickListener(new SkipOrShareClickListener(this, 0));
    }


    public static FirstActivity instance;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points at this activity, so a newer FirstActivity
        // registered since then is left in place.
        if (instance == this) {
            instance = null;
        }
    }

}
