/*
 * Builds the settings screen: a black status bar, a fixed version label, a banner ad loaded
 * through the AdHelper singleton, and click handlers for back, share, how-to-use, rate, more apps
 * and privacy policy. Each handler receives this activity, and several also take a 0 argument.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.MoreAppsClickListener;
import app.handlers.BackDispatchClickListener;
import app.handlers.PrivacyPolicyClickListener;
import app.handlers.RateAppClickListener;
import app.handlers.SettingsActionClickListener;
import app.handlers.ShareClickListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.R;

import ads2.AdHelper;

public final class AppSettingActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
    
    public long lastClickTime;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Guarded because Context.getColor(int) needs API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(this.getColor(R.color.black));
        }

        setContentView(R.layout.activity_app_setting);

        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new BackDispatchClickListener(this, 0));
        final TextView versionText = findViewById(R.id.versionnn);
        // The label is a fixed string, not read from package info.
        versionText.setText("Version 9");

        LinearLayout shareButton = findViewById(R.id.share_app);
        shareButton.setOnClickListener(new ShareClickListener(this, 0));
        
        FrameLayout adContainer = findViewById(R.id.admobBanner);
        RelativeLayout adCard = findViewById(R.id.cardBAnner);
        // Unlike the exit and status screens, which show a native ad through a static call, this
        // screen shows a banner through the singleton instance.
        AdHelper.getInstance().showBannerAd(this, adContainer, adCard);

        LinearLayout howToUse = findViewById(R.id.how_to_use);
        howToUse.setOnClickListener(new SettingsActionClickListener(this, 0));

        LinearLayout rateApp = findViewById(R.id.rateapp);
        rateApp.setOnClickListener(new RateAppClickListener(this, 0));

        LinearLayout moreApp = findViewById(R.id.moreapp);
        moreApp.setOnClickListener(new MoreAppsClickListener(this));

        View privacy = findViewById(R.id.privcay);
        privacy.setOnClickListener(new PrivacyPolicyClickListener(this));
    }
}
