/*
 * A screen that lists extra tools and opens each one after a possible interstitial ad. In
 * onCreate, each of the four tool buttons gets a new handler object. That handler and this
 * activity are passed to InterstitialAdManager.showAdIfAllowed. The ad area is chosen from
 * MyApplicationObserver.getAdmob3Counter(): the large native layout when the counter is 1,
 * otherwise the small native ad inside the banner container. The back arrow and the system back
 * key both just finish the activity.
 */
package com.raldalia.directchatmessages.activity;

import ads.InterstitialAdManager;
import ads2.AdHelper;
import app.handlers.MoreToolDecorationClickListener;
import app.handlers.MoreToolFancyFontClickListener;
import app.handlers.MoreToolShakeClickListener;
import app.handlers.OpenPreviewStatusOrEmptyMsgListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

public class MoreToolListActivity extends AppCompatActivity {
    public ImageView shakeButton;
    public ImageView emptyMessageButton;
    public ImageView decorativeButton;

    @Override
    public void onBackPressed() {
        // Finishing directly removes this screen from the stack and returns to whatever activity
        // started it.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_tool_list);
        (findViewById(R.id.iv_back)).setOnClickListener(v -> MoreToolListActivity.this.onBackPressed());

        // These three buttons are kept in fields, while the fourth tool (iv_tool3) is looked up
        // and wired inline below.
        decorativeButton = findViewById(R.id.btnDecorative);
        shakeButton = findViewById(R.id.iv_tool1);
        emptyMessageButton = findViewById(R.id.iv_tool2);
        // Each tool is opened by the callback that runs after the interstitial ad
        findViewById(R.id.iv_tool3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new handler is built on every tap, holding a reference to this activity so it
                // can start the next screen from here.
                InterstitialAdManager.getInstance().showAdIfAllowed(MoreToolListActivity.this, new MoreToolFancyFontClickListener(MoreToolListActivity.this));
            }
        });


        // Only a counter value of exactly 1 selects the large layout. For example, 0 or 2 both
        // take the else branch. Each branch hides the other container, so only one ad area takes
        // up space.
        if (MyApplicationObserver.getAdmob3Counter()==1){
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            AdHelper.showLayoutNativeAd(this, (FrameLayout) findViewById(R.id.framLarge),(RelativeLayout) findViewById(R.id.rlNative));
        } else {
            findViewById(R.id.rlNative).setVisibility(View.GONE);
            // The trailing 1 is passed to AdHelper.showNativeAd unchanged, the same value the
            // other screens use for this call.
            AdHelper.showNativeAd(this,(FrameLayout) findViewById(R.id.framSmall),(RelativeLayout) findViewById(R.id.rlBanner),1);

        }

        shakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.getInstance().showAdIfAllowed(MoreToolListActivity.this, new MoreToolShakeClickListener(MoreToolListActivity.this));
            }
        });

        emptyMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other tools, this handler takes an extra integer argument, here 1.
                InterstitialAdManager.getInstance().showAdIfAllowed(MoreToolListActivity.this, new OpenPreviewStatusOrEmptyMsgListener(MoreToolListActivity.this, 1));
            }
        });

        decorativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdManager.getInstance().showAdIfAllowed(MoreToolListActivity.this, new MoreToolDecorationClickListener(MoreToolListActivity.this));
            }
        });
    }
}
