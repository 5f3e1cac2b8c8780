package com.raldalia.directchatmessages.activity;

import ads2.AdHelper;
import app.handlers.BackDispatchClickListener;
import app.handlers.RateAppClickListener;
import app.handlers.SettingsActionClickListener;
import app.handlers.ShareClickListener;
import media.status.AppConfig;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.R;

public final class SecondActivity extends AppCompatActivity {
    /**
     * Points to the most recently created SecondActivity, or null after that one is destroyed. It
     * is set in onCreate and cleared in onDestroy.
     */
    public static SecondActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set on
        // the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Context.getColor(int) exists only from API 23, so older devices skip the color change
        // and keep the theme's status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(getColor(R.color.black));
        }
        setContentView(R.layout.activity_second);
        // Assigned after setContentView, so any code that reaches the activity through this field
        // finds the layout already inflated.
        instance = this;
        
        if (!AppConfig.isFirstRun) {
            findViewById(R.id.skip).setVisibility(View.GONE);
        }
        findViewById(R.id.baclyyyyyy).setOnClickListener(new BackDispatchClickListener(this, 1));
     

        AdHelper.getInstance().showBannerAd(this,(FrameLayout)findViewById(R.id.admobBanner),(RelativeLayout) findViewById(R.id.cardBAnner));

        // The listener is attached even when the skip button is hidden, but a view that is GONE
        // cannot be tapped.
        findViewById(R.id.skip).setOnClickListener(new ShareClickListener(this, 1));
        findViewById(R.id.next).setOnClickListener(new SettingsActionClickListener(this, 1));
        findViewById(R.id.previous).setOnClickListener(new RateAppClickListener(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance's onDestroy from clearing the field after a
        // newer SecondActivity has replaced it.
        if (instance == this) {
            instance = null;
        }
    }
}
