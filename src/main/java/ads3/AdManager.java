/*
 * Manages two app-open ads, a splash unit and a second app-open unit, through static state that
 * every caller shares. Each load stores the ad and its load time, and the freshness checks accept
 * an ad for four hours. showSplashAd shows the splash ad when it is fresh and otherwise falls back
 * to showAppOpenAd; adShowing keeps two ads from showing at once, and most paths end by running
 * the caller's callback. A failed splash load falls back to loadAppOpenAd, and the counters decide
 * when a missed show triggers a reload. MyApplicationObserver.instance and currentActivity must be
 * set before loads and shows, and exceptions from either are swallowed.
 */
package ads3;

import android.app.Activity;

import ads.InterstitialAdManager;

import com.raldalia.directchatmessages.activity.SplashActivity;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AdManager {

    /**
     * True from just before an ad is shown until it is dismissed, fails to show or throws on show;
     * while it is true, both show methods return without running the callback.
     */
    public static boolean adShowing = false;

    /**
     * Activity passed to show(); it must be assigned before either show method runs.
     */
    public static Activity currentActivity;
    /**
     * Static, so the constructor argument is shared by all callers; the load methods fill it from
     * MyApplicationObserver.instance when it is null, though they read that instance directly.
     */
    public static MyApplicationObserver observer;
    /**
     * True until the first show call that finds no fresh ad; that call only starts a load and runs
     * the callback without showing anything.
     */
    public static boolean firstLaunch = true;
    /**
     * When true, the next show call clears it and just runs the callback; loadSplashAd clears it
     * before showing a cached or just-loaded ad.
     */
    public static boolean skipNextAd = false;
    /**
     * Set to 1 by a failed splash load and counted up by splash misses; reaching 3 forces a
     * reload, and a non-zero value makes a dismissed app-open ad reload the splash ad.
     */
    public static int splashCounter = 0;
    /**
     * Counts showAppOpenAd misses while showAdOnStart is true; at 2 it resets and may reload.
     */
    public static int appOpenCounter = 0;


    /**
     * Both ads are set on load and nulled on dismissal, which makes the matching freshness check
     * fail until the next load.
     */
    public static AppOpenAd appOpenAd ;
    public static AppOpenAd splashAd ;


    /**
     * Epoch milliseconds of the last successful load of each ad; 0 until then.
     */
    public static long splashAdLoadTime = 0;
    public static long appOpenLoadTime  = 0;

    /**
     * Every instance writes the same static field, so the last constructed observer wins.
     */
    public AdManager(MyApplicationObserver observer) {
        AdManager.observer = observer;
    }


    public static AppOpenAd.AppOpenAdLoadCallback splashLoadCallback;

    public static AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;

    /**
     * Reuses a fresh cached splash ad instead of loading; otherwise requests a new one with the
     * unit ID from getAdmobnew().
     */
    public static void loadSplashAd() {
        if(observer == null) {
            observer = MyApplicationObserver.instance;
        }
        if(isSplashAdFresh()) {
            // The cached ad is shown at once only when showAdOnStart is false: the splash screen's
            // cancelProceed runs first and openNextScreen runs after the ad, with any exception
            // ignored, for example when SplashActivity.instance is null.
            if(!MyApplicationObserver.showAdOnStart) {
                try {
                    SplashActivity.instance.cancelProceed();
                } catch (Exception e) {}
                // Cleared so that showSplashAd does not consume the flag and skip this ad.
                skipNextAd = false;
                showSplashAd(new MyApplicationObserver.StartCallback() {
                    @Override
                    public void onFinished() {
                        try {
                            SplashActivity.instance.openNextScreen();
                        } catch (Exception e) {}
                    }
                });
            }
            return;
        }
        AdManager.splashLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                splashAd = ad;
                splashAdLoadTime = (new Date()).getTime();
                splashCounter = 0;
                // A just-loaded ad is shown only when showAdOnStart is false and an activity is
                // resumed; otherwise it waits for a later show call.
                if (!MyApplicationObserver.showAdOnStart && MyApplicationObserver.isActivityResumed) {
                    try {
                        SplashActivity.instance.cancelProceed();
                    } catch (Exception e) {}
                    skipNextAd = false;
                    showSplashAd(new SplashDismissCallback(this));
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Set to 1 only from 0, so a failure does not undo a count already under way.
                if (splashCounter == 0) {
                    splashCounter = 1;
                }
                // Falls back to the second unit after any splash load failure.
                loadAppOpenAd();
            }
        };
        // Any exception here, such as from missing ads details, is swallowed and no request is
        // made.
        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            AppOpenAd.load(MyApplicationObserver.instance, MyApplicationObserver.instance.getAdsDetails().getAdmobnew().toString(), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, splashLoadCallback);
        } catch (Exception e) {}
    }

    public static void loadAppOpenAd() {
        if(observer == null) {
            observer = MyApplicationObserver.instance;
        }

        if (!MyApplicationObserver.instance.isAdmob2AppOpenDisabled()) {
            // A fresh cached app-open ad is shown through showSplashAd, which prefers a fresh
            // splash ad and otherwise reaches showAppOpenAd; skipNextAd is not cleared on this
            // path.
            if(isAppOpenAdFresh()) {
                if(!MyApplicationObserver.showAdOnStart) {
                    try {
                        SplashActivity.instance.cancelProceed();
                    }catch (Exception e) {}
                    showSplashAd(new MyApplicationObserver.StartCallback() {
                        @Override
                        public void onFinished() {
                            try {
                                SplashActivity.instance.openNextScreen();
                            }catch (Exception e1){}
                        }
                    });
                }
                return;
            }
            appOpenLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    appOpenLoadTime = (new Date()).getTime();
                    appOpenCounter = 0;
                    if (!MyApplicationObserver.showAdOnStart && MyApplicationObserver.isActivityResumed) {
                        try {
                            SplashActivity.instance.cancelProceed();
                        } catch (Exception e) {}
                        showSplashAd(new AppOpenDismissCallback(this));
                    }
                }

                // Load failures end here, with no retry or fallback.
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };

            try {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                AppOpenAd.load(MyApplicationObserver.instance, MyApplicationObserver.instance.getAdsDetails().getAdmob2appopen().toString() ,adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenLoadCallback);
            } catch (Exception e) {}
        }
    }

    /**
     * Fresh means loaded and less than 1000*60*60*4 = 14,400,000 ms (four hours) old; an ad loaded
     * 3.9 hours ago passes and one loaded 4 hours ago fails.
     */
    public static boolean isSplashAdFresh() {
        return splashAd != null &&  (new Date().getTime() - splashAdLoadTime) < 1000 * 60 * 60 * 4;
    }

    public static boolean isAppOpenAdFresh() {
        return appOpenAd != null && (new Date().getTime() - appOpenLoadTime) < 1000 * 60 * 60 * 4;
    }

    /**
     * Shows the splash ad if it is fresh, otherwise falls back to the app-open path. The callback
     * is not run when another ad is already showing or when an exception before the show is
     * swallowed; an ad that fails to show runs it at once.
     */
    public static void showSplashAd(final MyApplicationObserver.StartCallback callback) {
        try {
            if (skipNextAd) {
                skipNextAd = false;
                callback.onFinished();
                return;
            }
            // With the splash unit disabled, the whole call goes to showAppOpenAd, including its
            // own skip and disabled checks.
            if (MyApplicationObserver.instance.isAdmobNewDisabled()) {
                showAppOpenAd(callback);
                return;
            }
            // Returns without the callback, so a caller waiting on it is not resumed while another
            // ad is up.
            if (adShowing) return;
            if (isSplashAdFresh()) {
                // Set before show() so that a re-entrant call in between returns at the check
                // above.
                adShowing = true;
                splashAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad is nulled before the callback, and a new load starts after it so
                        // that the next show finds a fresh ad.
                        splashAd = null;
                        adShowing = false;
                        callback.onFinished();
                        loadSplashAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // On failure the ad is kept, so it stays fresh and a later call may try it
                        // again.
                        adShowing = false;
                        callback.onFinished();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        adShowing = true;
                        try {
                            SplashActivity.instance.cancelProceed();
                        } catch (Exception e) {}
                    }
                });
                try {
                    splashAd.show(currentActivity);
                } catch (Exception e) {
                    // the ad could not be shown: nothing is up, and the caller goes on
                    adShowing = false;
                    callback.onFinished();
                }
                splashCounter = 0;
            } else {
                // On the first miss no ad is shown: a splash load starts and the callback runs at
                // once.
                if (firstLaunch) {
                    InterstitialAdManager.getInstance();
                    firstLaunch = false;
                    loadSplashAd();
                    callback.onFinished();
                    return;
                }
                // With showAdOnStart true, each miss counts; starting from 0, the counts go 1, 2,
                // then 3, which resets the counter and reloads.
                if(MyApplicationObserver.showAdOnStart) {
                    splashCounter++;
                    if (splashCounter >= 3) {
                        splashCounter = 0;
                        loadSplashAd();
                    }
                }
                showAppOpenAd(callback);
            }
        }catch (Exception ee) {}
    }


    /**
     * Shows the second unit's ad when it is fresh; when the unit is disabled, skipped or stale, it
     * runs the callback without showing, and when another ad is showing it returns without the
     * callback.
     */
    public static void showAppOpenAd(final MyApplicationObserver.StartCallback callback) {
        try {
            if (skipNextAd) {
                skipNextAd = false;
                callback.onFinished();
                return;
            }
            if (MyApplicationObserver.instance.isAdmob2AppOpenDisabled()) {
                callback.onFinished();
                return;
            }
            if (adShowing) return;
            if (isAppOpenAdFresh()) {
                adShowing = true;
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        adShowing = false;
                        callback.onFinished();
                        // After dismissal, the app-open ad is reloaded only when the splash unit
                        // is disabled; otherwise the splash ad is reloaded only if splashCounter
                        // is non-zero, as after a failed splash load.
                        if (MyApplicationObserver.instance.isAdmobNewDisabled()) {
                            loadAppOpenAd();
                        } else if (splashCounter != 0) {
                            loadSplashAd();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        adShowing = false;
                        callback.onFinished();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        adShowing = true;
                        try {
                            SplashActivity.instance.cancelProceed();
                        } catch (Exception e) {}
                    }
                });
                try {
                    appOpenAd.show(currentActivity);
                } catch (Exception e) {
                    // the ad could not be shown: nothing is up, and the caller goes on
                    adShowing = false;
                    callback.onFinished();
                }
                appOpenCounter = 0;
            } else {
                // The first miss starts an app-open load; later misses count only while
                // showAdOnStart is true.
                if (firstLaunch) {
                    InterstitialAdManager.getInstance();
                    firstLaunch = false;
                    loadAppOpenAd();
                } else if (MyApplicationObserver.showAdOnStart) {

                    appOpenCounter++;
                    // Starting from 0, the first miss makes 1 and the second makes 2, which resets
                    // to 0 and reloads, but only when the splash unit is disabled and this unit is
                    // not.
                    if (appOpenCounter >= 2) {
                        appOpenCounter = 0;
                        if (MyApplicationObserver.instance.isAdmobNewDisabled() && !MyApplicationObserver.instance.isAdmob2AppOpenDisabled()) {
                            loadAppOpenAd();
                        }
                    }
                }
                // Runs on every stale-ad path, after any load has been requested.
                callback.onFinished();
            }
        }catch (Exception e) {}
    }

}
