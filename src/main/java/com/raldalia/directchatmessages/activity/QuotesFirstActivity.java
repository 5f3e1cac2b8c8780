package com.raldalia.directchatmessages.activity;

import ads.InterstitialAdManager;
import ads2.AdHelper;
import app.handlers.QuoteDescriptionNavCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

public class QuotesFirstActivity extends AppCompatActivity {
    
    // Opens the quote list for the category after the interstitial ad
    public void openCategory(String categoryName) {
        // The category name is the only data that differs between the ten buttons, and it travels
        // to the next screen inside the callback.
        InterstitialAdManager.getInstance().showAdIfAllowed(QuotesFirstActivity.this, new QuoteDescriptionNavCallback(QuotesFirstActivity.this, categoryName));
    }

    /**
     * The public void methods taking a View match the signature Android requires for a layout's
     * android:onClick attribute. Letters A to J map in order to attitude, funny, winter, sad,
     * love, trending, fitness, business, comedy and friendship, the same order as indices 0 to 9
     * in QuoteDescriptionActivity.categoryArrayIds.
     */
    public void clickWAshapCategoryA(View click) {
        openCategory("attitude");
    }

    public void clickWAshapCategoryB(View click) {
        openCategory("funny");
    }

    public void clickWAshapCategoryC(View click) {
        openCategory("winter");
    }

    public void clickWAshapCategoryD(View click) {
        openCategory("sad");
    }

    public void clickWAshapCategoryE(View click) {
        openCategory("love");
    }

    public void clickWAshapCategoryF(View click) {
        openCategory("trending");
    }

    public void clickWAshapCategoryG(View click) {
        openCategory("fitness");
    }

    public void clickWAshapCategoryH(View click) {
        openCategory("business");
    }

    public void clickWAshapCategoryI(View click) {
        openCategory("comedy");
    }

    public void clickWAshapCategoryJ(View click) {
        // QuoteDescriptionActivity has no branch that tests for "friendship". It reaches that
        // screen's final else, which loads index 9.
        openCategory("friendship");
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes_first);
        findViewById(R.id.iv_back).setOnClickListener(view -> QuotesFirstActivity.this.onBackPressed());


        // A counter value of exactly 1 shows the large native layout and hides the banner
        // container. Any other value hides the native container and fills the small frame instead.
        if (MyApplicationObserver.getAdmob3Counter()==1){
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            AdHelper.showLayoutNativeAd(this, (FrameLayout) findViewById(R.id.framLarge),(RelativeLayout) findViewById(R.id.rlNative));
        } else {
            findViewById(R.id.rlNative).setVisibility(View.GONE);
            AdHelper.showNativeAd(this,(FrameLayout) findViewById(R.id.framSmall),(RelativeLayout) findViewById(R.id.rlBanner),1);

        }
    }
}
