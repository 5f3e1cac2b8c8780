/*
 * Decides when to show a full-screen interstitial ad and reports back to the caller through an
 * AdCallback. showAdIfAllowed filters each request by a 700 ms throttle, premium status, ad
 * configuration, network state and an every-n-th counter, then hands it to showInterstitial. That
 * method shows a cached primary or secondary ad, or else starts loading, shows a loading dialog
 * and runs a five-second CountDownTimer that shows whichever ad arrives. Loaded ads and counters
 * sit in static fields, and the pending callback is completed by PrimaryAdCallback,
 * SecondaryAdCallback or the timer's finish.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.manager.b_2;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.modal.AdsDetails;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import premium.PremiumStatus;

public class InterstitialAdManager {
    /**
     * Singleton that getInstance creates on first use, without locking.
     */
    public static InterstitialAdManager instance;
    public static InterstitialAd primaryInterstitialAd;
    public static InterstitialAd secondaryInterstitialAd;
    /**
     * Guard flags that block a second load for the same unit while one is in flight; the load
     * callbacks and the skip branches reset them.
     */
    public static boolean isLoadingPrimaryAd = false;
    public static boolean isLoadingSecondaryAd = false;
    public static boolean isShowingAd = false;
    /**
     * Requests counted in the current every-n-th cycle. It starts at 0, so the first cycle is one
     * request longer than later ones.
     */
    public static int showCounter = 0;
    public CountDownTimer countDownTimer;
    public Dialog loadingDialog;
    /**
     * Callback of the latest request; the ad callbacks, the timer finish and the counter-skip path
     * invoke it and then clear it.
     */
    public AdCallback pendingCallback;
    public long minIntervalMillis = 700;
    /**
     * Time of the last accepted request or timer tick. It starts at construction, so requests in
     * the first 700 ms after the instance is created are ignored.
     */
    public long lastAdTime = System.currentTimeMillis();

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadPrimaryAd(Activity activity) {
        // Returns at once if a primary load is already running, so repeated calls do not stack
        // requests.
        if (isLoadingPrimaryAd) return;
        isLoadingPrimaryAd = true;
        try {
            AdsDetails adsDetails = MyApplicationObserver.instance.getAdsDetails();
            if (adsDetails != null) {
                // A cached ad is kept until it is shown; the flag is cleared on this path and the
                // missing-details path so a later call can load again.
                if (primaryInterstitialAd == null) {
                    // Loads only with a non-empty primary unit id and status "1"; otherwise it
                    // goes straight to the secondary unit if that one is configured.
                    if (adsDetails.getAdmobinter() != null && !TextUtils.isEmpty(adsDetails.getAdmobinter()) && adsDetails.getAdstatus() != null && !TextUtils.isEmpty(adsDetails.getAdstatus()) && adsDetails.getAdstatus().equalsIgnoreCase("1")) {
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();
                        InterstitialAd.load(activity, adsDetails.getAdmobinter(), adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                isLoadingPrimaryAd = false;
                                primaryInterstitialAd = ad;
                                // The full-screen callback clears the cached ad once it is
                                // dismissed or fails to show, so each loaded ad is used once.
                                ad.setFullScreenContentCallback(new PrimaryAdCallback(InterstitialAdManager.this));
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                primaryInterstitialAd = null;
                                isLoadingPrimaryAd = false;
                                // Fall back to the secondary ad unit
                                loadSecondaryAd(activity);
                            }
                        });
                    } else {
                        primaryInterstitialAd = null;
                        isLoadingPrimaryAd = false;
                        if (adsDetails.getAdmob2interstitial() != null && !TextUtils.isEmpty(adsDetails.getAdmob2interstitial()) && adsDetails.getAdstatus() != null && !TextUtils.isEmpty(adsDetails.getAdstatus()) && adsDetails.getAdstatus().equalsIgnoreCase("1")) {
                            loadSecondaryAd(activity);
                        }
                    }
                } else {
                    isLoadingPrimaryAd = false;
                }
            } else {
                isLoadingPrimaryAd = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swallows exceptions so a failed dismiss never reaches the caller.
     */
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadSecondaryAd(Activity activity) {
        if (isLoadingSecondaryAd) return;
        isLoadingSecondaryAd = true;
        try {
            AdsDetails adsDetails = MyApplicationObserver.instance.getAdsDetails();
            // Same guard and configuration checks as the primary path but with no further
            // fallback; a failed load leaves the slot empty until the next call.
            if (secondaryInterstitialAd == null) {
                if (adsDetails != null && adsDetails.getAdmob2interstitial() != null && !TextUtils.isEmpty(adsDetails.getAdmob2interstitial()) && adsDetails.getAdstatus() != null && !TextUtils.isEmpty(adsDetails.getAdstatus()) && adsDetails.getAdstatus().equalsIgnoreCase("1")) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = builder.build();
                    InterstitialAd.load(activity, adsDetails.getAdmob2interstitial(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            secondaryInterstitialAd = ad;
                            isLoadingSecondaryAd = false;
                            ad.setFullScreenContentCallback(new SecondaryAdCallback(InterstitialAdManager.this));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            secondaryInterstitialAd = null;
                            isLoadingSecondaryAd = false;
                        }
                    });
                } else {
                    secondaryInterstitialAd = null;
                    isLoadingSecondaryAd = false;
                }
            } else {
                isLoadingSecondaryAd = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showInterstitial(Activity activity) {
        if (primaryInterstitialAd != null) {
            primaryInterstitialAd.show(activity);
        } else if (secondaryInterstitialAd != null) {
            secondaryInterstitialAd.show(activity);
        } else {
            try {
                // Stops the timer of an earlier wait so it does not keep ticking next to the new
                // one.
                if (countDownTimer != null) {
                    countDownTimer.pause();
                    countDownTimer.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (primaryInterstitialAd == null) {
                // Starts the primary load, which falls back to the secondary unit on failure or
                // when no primary id is set.
                loadPrimaryAd(activity);
            }
            dismissLoadingDialog();
            // Any earlier dialog is dismissed first, so loadingDialog tracks only one dialog.
            loadingDialog = new Dialog(activity);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_loading);
            // Not cancelable, so back cannot close it; it goes away through dismissLoadingDialog
            // from the timer or the next wait.
            loadingDialog.setCancelable(false);
            Window window = loadingDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.82f);
            window.setAttributes(layoutParams);
            try {
                // The dialog is skipped for a finishing activity, but the timer below still runs
                // and completes the request.
                if (!activity.isFinishing()) {
                    loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Wait up to 5 seconds for an ad to finish loading while the dialog is shown
            CountDownTimer timer = new CountDownTimer(5000, 1000, true) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick refreshes lastAdTime, so the 700 ms throttle also counts from the
                    // latest tick while the dialog is up.
                    lastAdTime = System.currentTimeMillis();
                    // For a premium user a tick does nothing, and the dialog stays until onFinish
                    // dismisses it.
                    if (PremiumStatus.isPremium) {
                        return;
                    }
                    // The first tick runs at once, then about every second. The first tick that
                    // finds a loaded ad pauses this timer, which also stops the handler from
                    // sending another tick, then shows the ad; its full-screen callback completes
                    // the request.
                    if (primaryInterstitialAd != null) {
                        try {
                            if (countDownTimer != null) {
                                countDownTimer.pause();
                                countDownTimer.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismissLoadingDialog();
                        primaryInterstitialAd.show(activity);
                        return;
                    }
                    if (secondaryInterstitialAd != null) {
                        try {
                            if (countDownTimer != null) {
                                countDownTimer.pause();
                                countDownTimer.cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismissLoadingDialog();
                        secondaryInterstitialAd.show(activity);
                        return;
                    }
                }

                // Runs when five seconds pass without a tick showing an ad: it dismisses the
                // dialog, makes one last attempt to show an ad, and otherwise completes the
                // request itself.
                public void onFinish() {
                    lastAdTime = System.currentTimeMillis();
                    dismissLoadingDialog();
                    if (PremiumStatus.isPremium) {
                        return;
                    }
                    if (primaryInterstitialAd != null) {
                        primaryInterstitialAd.show(activity);
                        return;
                    }
                    if (secondaryInterstitialAd != null) {
                        secondaryInterstitialAd.show(activity);
                        return;
                    }

                    // Setting showCounter to the ad counter makes the next request match and try
                    // at once. Example: with a counter of 3, the next request sees 3 == 3 and
                    // shows instead of waiting three more requests.
                    showCounter = MyApplicationObserver.getAdCounter();
                    if (pendingCallback != null) {
                        pendingCallback.onFinished("");
                        pendingCallback = null;
                    }
                }
            };
            // Stored so the next showInterstitial and the ticks above can pause this timer.
            countDownTimer = timer;
            // Start the timer
            synchronized (timer) {
                // The 5000 ms is first parked in pausedRemaining; since autoStart is set, it moves
                // into millisRemaining with stopTime five seconds ahead. Message 1 is posted so
                // the first tick runs without delay, and clearing pausedRemaining marks the timer
                // running.
                long millisInFuture = timer.millisRemaining;
                if (millisInFuture <= 0L) {
                    timer.onFinish();
                } else {
                    timer.pausedRemaining = millisInFuture;
                }
                if (timer.autoStart && timer.isPaused()) {
                    timer.millisRemaining = timer.pausedRemaining;
                    timer.stopTime = SystemClock.elapsedRealtime() + timer.millisRemaining;
                    Handler handler = timer.tickHandler;
                    handler.sendMessage(handler.obtainMessage(1));
                    timer.pausedRemaining = 0L;
                }
            }
        }
    }

    public void showAdIfAllowed(Activity activity, AdCallback callback) {
        long now = System.currentTimeMillis();
        // Ignore calls that come too quickly after the previous one
        if (now - lastAdTime < minIntervalMillis) return;
        // An accepted request restarts the window; a throttled call above returns without ever
        // invoking the callback.
        lastAdTime = now;
        pendingCallback = callback;
        // Premium users, disabled ads and a missing network each complete the request at once with
        // an empty message and no ad.
        if (PremiumStatus.isPremium) {
            pendingCallback.onFinished("");
            return;
        }
        MyApplicationObserver observer = MyApplicationObserver.instance;
        // Ads count as enabled only when the status is non-empty and matches the compared string
        // ignoring case, and at least one of the two unit ids is non-empty.
        boolean adsEnabled = observer.getAdsDetails() != null && observer.getAdsDetails().getAdstatus() != null && !TextUtils.isEmpty(observer.getAdsDetails().getAdstatus()) && observer.getAdsDetails().getAdstatus().equalsIgnoreCase(b_2.c(-278538988290L)) && (
                (observer.getAdsDetails().getAdmobinter() != null && !TextUtils.isEmpty(observer.getAdsDetails().getAdmobinter()))
                        || (observer.getAdsDetails().getAdmob2interstitial() != null && !TextUtils.isEmpty(observer.getAdsDetails().getAdmob2interstitial())));
        if (!adsEnabled) {
            pendingCallback.onFinished("");
            return;
        }

        boolean isNetworkConnected = false;
        // Any failure while reading connectivity counts as offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isNetworkConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } catch (Exception ignored) {
        }
        if (!isNetworkConnected) {
            pendingCallback.onFinished("");
            return;
        }

        // Only every n-th request shows an ad, n being the configured ad counter
        if (MyApplicationObserver.getAdCounter() > 1) {
            // Example with a counter of 3 and showCounter starting at 0: three requests move it to
            // 1, 2 and 3 and complete at once. The fourth sees 3 == 3, resets it to 1 and shows;
            // after that every third request shows.
            if (MyApplicationObserver.getAdCounter() == showCounter) {
                showCounter = 1;
                showInterstitial(activity);
            } else {
                if (pendingCallback != null) {
                    pendingCallback.onFinished("");
                    pendingCallback = null;
                }
                showCounter++;
            }
        } else {
            // A counter of 1 or less shows on every accepted request.
            showInterstitial(activity);
        }
    }

    /**
     * Completion hook for one ad request; the calls here always pass an empty string.
     */
    public interface AdCallback {
        void onFinished(String msg);
    }
}
