/*
 * Start screen of the app: it blackens the status bar, stores a flag, shows a native ad and wires
 * four controls. Tapping the main layout goes through the interstitial ad manager with a callback
 * built on this activity. The share, rate and privacy controls each open an outside app or
 * browser. The lastClickTime field is shared state that throttles only the share button. Back
 * opens the exit screen instead of finishing.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.StartActivityCallback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;
import ads2.AdHelper;
import prefs.PreferenceStore;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

public class StartActivty extends AppCompatActivity {

    public RelativeLayout startLayout;


    public ImageView rateImage,shareImage;
    public TextView privacyText;
    /**
     * Elapsed-realtime stamp of the last accepted share tap. Starting at zero lets the first tap
     * through.
     */
    public long lastClickTime = 0;

    @Override
    public void onBackPressed() {

        // Back does not call super, so this screen stays on the stack under the exit screen.
        startActivity(new Intent(this, AppExitActivity.class));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);

        setContentView(R.layout.activity_start_activty);
            startLayout = findViewById(R.id.iv_statcrt);
            privacyText = findViewById(R.id.ivPrivacy);

            rateImage = findViewById(R.id.ivRateapp);

            shareImage = findViewById(R.id.ivShare);

        // The preferences and their editor are stored in static fields of PreferenceStore, so
        // other code can reuse the handle opened here. The how_touse flag is written as true on
        // every creation of this screen.
        PreferenceStore.sharedPreferences = getSharedPreferences("how_touse", Context.MODE_PRIVATE);

        PreferenceStore.preferencesEditor = (PreferenceStore.sharedPreferences).edit();
            SharedPreferences.Editor preferencesEditor = PreferenceStore.preferencesEditor;

            preferencesEditor.putBoolean("how_touse", true);
            preferencesEditor.apply();
            shareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                        return;
                    }
                    // Example: a tap at 5000 ms is accepted, one at 5800 ms is dropped, and one at
                    // 6000 ms is accepted again. Dropped taps return before the stamp is updated,
                    // so they do not extend the wait.
                    lastClickTime = SystemClock.elapsedRealtime();
                    String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT,"Check out the App at: https://play.google.com/store/apps/details?id=" + appPackageName);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share Image"));

                }
            });


        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // What follows the ad step is decided by the callback, which receives this
                // activity.
                InterstitialAdManager.getInstance().showAdIfAllowed(StartActivty.this, new StartActivityCallback(StartActivty.this));
            }
        });
        FrameLayout framSmall = findViewById(R.id.framSmall);
        AdHelper.showNativeAd(StartActivty.this,framSmall,findViewById(R.id.rlBanner),1);

        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // The privacy URL comes from ad details held by the application observer. A
                    // null details object, a null or blank URL, or any exception all end in the
                    // same Unable to open toast.
                    if (MyApplicationObserver.instance.getAdsDetails()!=null){
                        if (MyApplicationObserver.instance.getAdsDetails().getPrivacy()!=null && !MyApplicationObserver.instance.getAdsDetails().getPrivacy().trim().isEmpty()){
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplicationObserver.instance.getAdsDetails().getPrivacy()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Chrome is tried first. If it is missing, the package is cleared and
                            // the system picks a browser; a second failure falls to the outer
                            // catch and its toast.
                            intent.setPackage("com.android.chrome");
                            try {
                                startActivity(intent);
                            } catch(ActivityNotFoundException e) {
                                // Chrome not installed: let the system pick a browser
                                intent.setPackage(null);
                                startActivity(intent);
                            }
                        }else{
                            Toast.makeText(StartActivty.this,"Unable to open",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(StartActivty.this,"Unable to open",Toast.LENGTH_SHORT).show();

                    }
                }catch (Exception e){
                    Toast.makeText(StartActivty.this,"Unable to open",Toast.LENGTH_SHORT).show();

                }
            }
        });



        rateImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Rate opens this app's own Play Store listing as a view intent. If nothing
                    // can handle it, a toast says no market app was found, and any other exception
                    // is ignored.
                    String str = "https://play.google.com/store/apps/details?id=" + StartActivty.this.getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(str));
                    StartActivty.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(StartActivty.this, " unable to find market app", Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                    e2.getMessage();
                }
            }
        });

    }
}
