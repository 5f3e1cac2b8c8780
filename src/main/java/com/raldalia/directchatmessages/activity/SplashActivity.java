/*
 * Shows the launch screen, checks the connection, fetches ad settings from a remote endpoint and
 * then routes to the next screen. onCreate either starts fetchAppData and scheduleProceed
 * together, or shows the no-internet dialog. Every outcome of the fetch ends in loadAds. With ads
 * on, loadAds loads them and leaves the 6-second timer from scheduleProceed to end the splash;
 * with ads off, it calls openNextScreen at once. openNextScreen cancels that timer and, after 250
 * ms, picks the next activity from the stored ad details. The static
 * MyApplicationObserver.showAdOnStart flag is held false while the splash runs and set true
 * whenever it leaves, is cancelled or is destroyed.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.ActivityHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.modal.AdModel;
import com.raldalia.directchatmessages.modal.AdsDetails;
import com.raldalia.directchatmessages.modal.AppResponseMain;

import java.util.ArrayList;

import com.google.gson.Gson;

import ads.InterstitialAdManager;
import ads2.AdHelper;
import prefs.PreferenceStore;
import media.status.AppConfig;
import ads3.AdManager;

public class SplashActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this activity, so an
     * older splash being torn down does not erase a newer one.
     */
    public static SplashActivity instance;
    /**
     * The pending timer task and the handler it was posted on; each path that retries, leaves or
     * is destroyed removes it first, so the timer cannot fire after navigation.
     */
    public Runnable proceedRunnable;
    public Handler handler;
    public Dialog dialog;
    /**
     * Set at construction, so a Retry tap within 1200 ms of the activity being created is ignored
     * too.
     */
    public long lastClickTime;
    /**
     * Milliseconds before the scheduled proceed runs, which gives the ads started by loadAds time
     * to arrive.
     */
    public int splashDelay = 6000;
    /**
     * Static, so it lasts for the whole process: preloadAds does its loading at most once per
     * process, even if the splash is recreated.
     */
    public static boolean splashShown = false;
    public MyApplicationObserver observer;

    public static void loadAds(SplashActivity splashActivity) {
        // A new AdManager is built on each call, replacing any earlier one.
        MyApplicationObserver.adManager = new AdManager(splashActivity.observer);
        try {
            AdsDetails adsDetails = MyApplicationObserver.instance.getAdsDetails();

            // Ads count as on only when adstatus equals "1", ignoring case; null, empty or any
            // other value takes the else branch.
            if (adsDetails != null && adsDetails.getAdstatus() != null
                    && !TextUtils.isEmpty(adsDetails.getAdstatus())
                    && adsDetails.getAdstatus().equalsIgnoreCase("1")) {
                // The splash ad takes priority. The app-open ad is loaded only when admobnew is
                // null or empty and admob2appopen is set; if both are empty neither loads, but the
                // counter and preloading below still run.
                if (adsDetails.getAdmobnew() != null && !TextUtils.isEmpty(adsDetails.getAdmobnew())) {
                    if (MyApplicationObserver.adManager != null) {
                        AdManager.loadSplashAd();
                    }
                } else if (adsDetails.getAdmob2appopen() != null
                        && !TextUtils.isEmpty(adsDetails.getAdmob2appopen())) {
                    if (MyApplicationObserver.adManager != null) {
                        AdManager.loadAppOpenAd();
                    }
                }
                InterstitialAdManager.showCounter = MyApplicationObserver.getAdCounter();
                splashActivity.preloadAds();
            } else {
                // With ads off there is nothing to wait for, so openNextScreen runs now and
                // cancels the 6-second timer.
                splashActivity.openNextScreen();
            }
        } catch (Exception exception) {
            // Any exception is only logged; the already scheduled timer is then what moves the
            // splash on.
            exception.printStackTrace();
        }
    }

    public SplashActivity() {
        observer = MyApplicationObserver.instance;
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Builds a full-width, centred, dimmed dialog that cannot be cancelled, so the only ways out
     * are its exit button or a successful retry.
     */
    public void showNoInternetDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_dialog);
        dialog.setCancelable(false);
        Window window = this.dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.82f);
        window.setAttributes(attributes);
        TextView yesButton = dialog.findViewById(R.id.yes);
        TextView retryButton = dialog.findViewById(R.id.r_retry);
        try {
            // When called from onCreate no handler exists yet; the empty catch absorbs the
            // resulting exception.
            handler.removeCallbacks(proceedRunnable);
        } catch (Exception e) {
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SplashActivity.this.dialog.dismiss();
                // Exit closes every activity in this task below the splash as well, not just the
                // splash.
                SplashActivity.this.finishAffinity();
            }
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // Debounce: a tap less than 1200 ms after the last accepted one is dropped. For
                // example, taps at 5000 and 5800 ms run only the first.
                if (currentTimeMillis - lastClickTime < 1200) {
                    return;
                }
                lastClickTime = currentTimeMillis;
                try {
                    handler.removeCallbacks(proceedRunnable);
                } catch (Exception e) {
                }
                // With a connection it repeats the onCreate sequence (dismiss, refetch, restart
                // the timer); without one the dialog stays and a toast is shown.
                if (SplashActivity.this.isNetworkAvailable()) {
                    MyApplicationObserver.showAdOnStart = false;
                    SplashActivity.this.dismissDialog();
                    SplashActivity.this.fetchAppData();
                    SplashActivity.this.scheduleProceed();
                    return;
                }
                Toast.makeText(SplashActivity.this, "Check your internet connection!", Toast.LENGTH_SHORT).show();
            }
        });
        try {
            // Showing a dialog on a finishing activity is skipped, and any window error is
            // swallowed.
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts the package name asynchronously. A successful response, an HTTP error and a network
     * failure all end in loadAds, so the splash moves on even when the server is unreachable.
     */
    public void fetchAppData() {
        try {
            InterstitialAdManager.getInstance();
            MyApplicationObserver.getApiClient().create(ApiAdInterface.class)
                    .getAll(SplashActivity.this.getPackageName())
                    .enqueue(new Callback<AppResponseMain>() {
                        @Override
                        public void onResponse(Call<AppResponseMain> call, Response<AppResponseMain> response) {
                            if (response.isSuccessful()) {
                                // The ad details are saved as JSON under one preferences key
                                // before loadAds runs; the ad list is saved afterwards under a
                                // second key.
                                AdsDetails adsDetails = response.body().getAppdetail();
                                MyApplicationObserver.prefs.edit().putString(com.bumptech.glide.manager.b_2.c(-50905721602L),
                                        new Gson().toJson(adsDetails)).apply();
                                SplashActivity.loadAds(SplashActivity.this);
                                ArrayList<AdModel> arrayList = response.body().getAdsdetail();
                                try {
                                    MyApplicationObserver.prefs.edit()
                                            .putString(com.bumptech.glide.manager.b_2.c(-214114478850L), new Gson().toJson(arrayList))
                                            .apply();
                                    // Both returns skip the fallback loadAds call below, which is
                                    // reached only for unsuccessful responses.
                                    return;
                                } catch (Exception e) {
                                    return;
                                }
                            }
                            // Unsuccessful response: nothing is stored, and loadAds works with
                            // whatever ad details are already available.
                            SplashActivity.loadAds(SplashActivity.this);
                        }

                        @Override
                        public void onFailure(Call<AppResponseMain> call, Throwable t) {
                            SplashActivity.loadAds(SplashActivity.this);
                        }
                    });
        } catch (Exception e) {
        }
    }

    public void preloadAds() {
        if (!splashShown) {
            splashShown = true;
            AdHelper.firstLoad = false;
            InterstitialAdManager.getInstance().loadPrimaryAd(this);
            AdHelper.preloadCachedAdSecond(this);
            AdHelper.preloadCachedAd(this);
            AdsDetails adsDetails = MyApplicationObserver.instance.getAdsDetails();
            // The secondary interstitial loads when admobinter is present but empty. Otherwise it
            // loads when counter parses to 1 or less: "1" loads it, "3" does not, and "x" fails to
            // parse and is ignored.
            if (adsDetails != null
                    && adsDetails.getAdmobinter() != null
                    && TextUtils.isEmpty(adsDetails.getAdmobinter())) {
                InterstitialAdManager.getInstance().loadSecondaryAd(this);
            } else if (adsDetails != null
                    && adsDetails.getCounter() != null
                    && !TextUtils.isEmpty(adsDetails.getCounter())) {
                try {
                    if (Integer.valueOf(adsDetails.getCounter()) <= 1) {
                        InterstitialAdManager.getInstance().loadSecondaryAd(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Restarts the splash timer: removes any pending one, then posts a new task after splashDelay
     * on a new Handler tied to the calling thread's looper. When the task fires with a connection
     * it opens the next screen; without one it replaces any open dialog with a fresh no-internet
     * dialog.
     */
    public void scheduleProceed() {
        MyApplicationObserver.showAdOnStart = false;
        try {
            if (handler != null) {
                handler.removeCallbacks(proceedRunnable);
            }
        } catch (Exception e) {
        }
        proceedRunnable = new Runnable() {
            public void run() {
                MyApplicationObserver.showAdOnStart = true;

                if (SplashActivity.this.isNetworkAvailable()) {
                    SplashActivity.this.openNextScreen();
                    return;
                }
                try {
                    Dialog dialog = SplashActivity.this.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        SplashActivity.this.dialog.dismiss();
                    }
                } catch (Exception e) {
                }
                SplashActivity.this.showNoInternetDialog();
            }
        };
        handler = new Handler();
        handler.postDelayed(proceedRunnable, splashDelay);
    }

    public void dismissDialog() {
        try {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Uses the older NetworkInfo API, so a network that is still connecting counts as available. A
     * missing network or a failed lookup returns false.
     */
    public final boolean isNetworkAvailable() {
        boolean isConnected = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                isConnected = true;
            }
        } catch (Exception exception) {
        }
        return isConnected;
    }

    /**
     * Marks the splash as left, closes the dialog and cancels the timer, then routes after 250 ms.
     * The isDestroyed check stops navigation if the activity went away in the meantime.
     */
    public void openNextScreen() {
        MyApplicationObserver.showAdOnStart = true;
        dismissDialog();
        try {
            if (handler != null) {
                handler.removeCallbacks(proceedRunnable);
            }
        } catch (Exception e) {
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                boolean showAd = MyApplicationObserver.showAdOnStart;
                // The default of 2 skips the how-to-use check; a missing or unparsable
                // backbuttonscreen keeps that default.
                int backButtonScreen = 2;
                try {
                    AdsDetails details = MyApplicationObserver.instance.getAdsDetails();
                    if (details != null && details.getBackbuttonscreen() != null
                            && !TextUtils.isEmpty(details.getBackbuttonscreen())) {
                        backButtonScreen = Integer.valueOf(details.getBackbuttonscreen());
                    }
                } catch (Exception e) {
                }
                int appScreenNumber = 0;
                // Only when backbuttonscreen is 1 can a first run go to FirstActivity. That is
                // decided by the "how_touse" flag in its own preference file, which is also handed
                // to PreferenceStore.
                if (backButtonScreen == 1) {
                    SharedPreferences sharedPreferences = SplashActivity.this.getSharedPreferences("how_touse", Context.MODE_PRIVATE);
                    PreferenceStore.sharedPreferences = sharedPreferences;
                    boolean howToUseSeen = sharedPreferences.getBoolean("how_touse", false);
                    if (!howToUseSeen) {
                        AppConfig.isFirstRun = true;
                        ActivityHelper.startActivityAndFinish(SplashActivity.this, FirstActivity.class);
                        return;
                    } else {
                        MyApplicationObserver appObserver = MyApplicationObserver.instance;
                        if (appObserver != null && appObserver.getAdsDetails() != null && appObserver.getAdsDetails().getAppscreennumber() != null
                                && !TextUtils.isEmpty(appObserver.getAdsDetails().getAppscreennumber())) {
                            try {
                                appScreenNumber = Integer.valueOf(appObserver.getAdsDetails().getAppscreennumber());
                            } catch (Exception e) {
                            }
                            // appscreennumber 1 or more opens StartActivty; 0, a negative value or
                            // an unparsable one opens HomeActivty. For example, "2" leads to
                            // StartActivty, while "abc" leaves the value at 0 and leads to
                            // HomeActivty.
                            if (appScreenNumber >= 1) {

                                ActivityHelper.startActivityAndFinish(SplashActivity.this, StartActivty.class);
                            } else {
                                ActivityHelper.startActivityAndFinish(SplashActivity.this, HomeActivty.class);
                            }
                        } else {
                            ActivityHelper.startActivityAndFinish(SplashActivity.this, HomeActivty.class);
                        }
                    }

                } else {
                    // The same routing as the branch above, without the first-run check.
                    MyApplicationObserver appObserver = MyApplicationObserver.instance;
                    if (appObserver != null && appObserver.getAdsDetails() != null && appObserver.getAdsDetails().getAppscreennumber() != null
                            && !TextUtils.isEmpty(appObserver.getAdsDetails().getAppscreennumber())) {
                        try {
                            appScreenNumber = Integer.valueOf(appObserver.getAdsDetails().getAppscreennumber());
                        } catch (Exception e) {
                        }
                        if (appScreenNumber >= 1) {

                            ActivityHelper.startActivityAndFinish(SplashActivity.this, StartActivty.class);
                        } else {
                            ActivityHelper.startActivityAndFinish(SplashActivity.this, HomeActivty.class);
                        }
                    } else {
                        ActivityHelper.startActivityAndFinish(SplashActivity.this, HomeActivty.class);
                    }
                }
            }

        }, 250L);
    }

    /**
     * Stops the pending timer and closes any dialog without navigating anywhere.
     */
    public void cancelProceed() {
        MyApplicationObserver.showAdOnStart = true;
        try {
            if (handler != null) {
                handler.removeCallbacks(proceedRunnable);
            }
        } catch (Exception exception) {
        }

        dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static ad flags are reset before super.onCreate, so nothing triggered during
        // creation sees stale values.
        MyApplicationObserver.showAdOnStart = false;
        AdManager.firstLaunch = false;
        AdHelper.firstLoad = false;
        super.onCreate(savedInstanceState);
        // When the launcher starts this activity again while the task already holds other
        // activities, it finishes at once instead of running a second splash over the existing
        // task.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        instance = this;

        // With a connection the fetch and the timer start together. Without one only the dialog is
        // shown, and nothing proceeds until Retry succeeds.
        if (isNetworkAvailable()) {
            fetchAppData();
            scheduleProceed();
            return;
        }
        showNoInternetDialog();

    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacks(proceedRunnable);
            }
        } catch (Exception exception) {

        }
        MyApplicationObserver.showAdOnStart = true;
        dismissDialog();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Back is ignored on the splash screen.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Retrofit interface: a form-encoded POST to api.php, relative to the client's base URL,
     * carrying the app package in the "package" field.
     */
    public interface ApiAdInterface {
        @FormUrlEncoded
        @POST("api.php")
        Call<AppResponseMain> getAll(@Field("package") String packageName);
    }
}
