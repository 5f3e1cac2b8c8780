/*
 * Robolectric tests of the ad paths when no real ad ever loads: the interstitial gate, the splash
 * and app-open show calls, and the native and banner slots. Settings reach the code as a JSON
 * string stored by storeSettings. Each test reads the outcome from the finished list, the dialog,
 * view visibility and static flags. The managers keep their state in static fields, so setUp
 * clears the counter and cached ads, and each test nulls any ad it plants before it ends.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.manager.b_2;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads2.AdHelper;
import ads3.AdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import premium.PremiumStatus;

@RunWith(RobolectricTestRunner.class)
public class AdsStandInTest {
    private Activity activity;
    /**
     * Each hand-on callback appends its message here, so the size counts how many calls were let
     * through.
     */
    private final List<String> finished = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Static fields outlive one test, so the show counter and both cached ads of AdHelper are
        // reset before each test.
        InterstitialAdManager.showCounter = 0;
        AdHelper.cachedAd = null;
        AdHelper.cachedAdSecond = null;
    }

    private void gate() {
        // A last-ad time of zero puts the previous show far in the past, so the check that drops a
        // call made right after another never applies to this call.
        InterstitialAdManager.getInstance().lastAdTime = 0;
        InterstitialAdManager.getInstance().showAdIfAllowed(activity, msg -> finished.add(msg));
    }

    private static void storeSettings(String json) {
        // Stores the JSON under the preference key given by b_2.c, the same key the app launcher
        // writes its settings under; apply updates the in-memory values at once, so the next read
        // sees them.
        MyApplicationObserver.prefs.edit().putString(b_2.c(-102445329154L), json).apply();
    }

    @Test
    public void theGateHandsOnAtOnce() {
        gate();
        assertEquals(1, finished.size());
        // a second call right after the first one is ignored
        InterstitialAdManager.getInstance().showAdIfAllowed(activity, msg -> finished.add(msg));
        assertEquals(1, finished.size());
        gate();
        assertEquals(2, finished.size());
        assertNull(ShadowDialog.getLatestDialog());
        // a paid user sees no ad and is handed on too (only a test sets the flag)
        PremiumStatus.isPremium = true;
        gate();
        PremiumStatus.isPremium = false;
        assertEquals(3, finished.size());
    }

    @Test
    public void anAdThatLoadsWhileTheDialogWaitsIsShownOnce() {
        // The wait starts before any ad exists, and the ad is planted only afterwards, so the test
        // covers an ad that arrives mid-wait.
        InterstitialAdManager.getInstance().showInterstitial(activity);
        int[] shown = {0};
        // Only show and setFullScreenContentCallback are overridden; show counts its calls in
        // shown[0], an array so that the anonymous class can change it.
        InterstitialAdManager.primaryInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity on) {
                shown[0]++;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }
        };
        // Ten seconds of main-looper time run the wait's delayed steps; a count of 1 means no
        // later step shows the same ad again.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        InterstitialAdManager.primaryInterstitialAd = null;
        assertEquals(1, shown[0]);
    }

    @Test
    public void aFreshAdThatFailsToShowHandsOnAndLeavesNoAdShowing() {
        // the show fails because no screen is current yet
        AppOpenAd cannotShow = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity current) {
                current.getWindow();
            }
        };
        AdManager.currentActivity = null;
        storeSettings("{\"adstatus\":\"" + b_2.c(-291423890178L) + "\",\"admobnew\":\"a\"}");
        AdManager.splashAd = cannotShow;
        // A load time of now marks the planted ad as fresh, so the show call takes the path for a
        // fresh ad.
        AdManager.splashAdLoadTime = System.currentTimeMillis();
        AdManager.showSplashAd(() -> finished.add("splash"));
        storeSettings("{\"adstatus\":\"" + b_2.c(-269949053698L) + "\",\"admob2appopen\":\"b\"}");
        AdManager.appOpenAd = cannotShow;
        AdManager.appOpenLoadTime = System.currentTimeMillis();
        AdManager.showAppOpenAd(() -> finished.add("app open"));
        AdManager.splashAd = null;
        AdManager.appOpenAd = null;
        // Both callbacks ran, in call order, even though neither ad could be shown.
        assertEquals(List.of("splash", "app open"), finished);
        assertFalse(AdManager.adShowing);
    }

    @Test
    public void withAdsOnEveryCounterthCallWaitsForTheAdThatNeverComes() {
        // ads on (adstatus is the value the gate compares with), an ad on every 3rd call
        storeSettings("{\"adstatus\":\"" + b_2.c(-278538988290L) + "\",\"admobinter\":\"unit\",\"counter\":\"3\"}");
        gate();
        gate();
        gate();
        assertEquals(3, finished.size());
        // With counter set to 3, the first three calls hand on at once, while this fourth one
        // holds its callback and opens a loading dialog to wait for an interstitial that never
        // loads.
        gate();
        assertEquals(3, finished.size());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Within six seconds the wait gives up: the dialog closes, the callback runs and the
        // showing flag is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertFalse(loading.isShowing());
        assertEquals(4, finished.size());
        assertFalse(InterstitialAdManager.isShowingAd);
    }

    @Test
    public void theAppOpenAdOnReturnShowsNothingAndTheScreenStays() {
        storeSettings("{\"adstatus\":\"" + b_2.c(-278538988290L) + "\",\"admobnew\":\"a\",\"admob2appopen\":\"b\"}");
        MyApplicationObserver.showAdOnStart = true; // as the splash leaves it
        // Android installs the app's providers (lifecycle-process's initializer) at start; Robolectric on first use
        activity.getContentResolver().acquireContentProviderClient(activity.getPackageName() + ".lifecycle-process").close();
        // A second activity is stopped so the process counts as in the background; the one-second
        // idle covers ProcessLifecycleOwner's delayed stop, after which the process state is
        // CREATED.
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        other.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Restarting it brings the process back to the foreground, the return that the app-open
        // path reacts to; seven seconds run any delayed step it posts.
        other.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        assertNull(shadowOf(other.get()).getNextStartedActivity());
        assertFalse(other.get().isFinishing());
        assertFalse(InterstitialAdManager.isShowingAd);
    }

    @Test
    public void theAdSlotsStayHidden() {
        FrameLayout frame = new FrameLayout(activity);
        RelativeLayout slot = new RelativeLayout(activity);
        AdHelper.showNativeAd(activity, frame, slot, 1);
        assertEquals(View.GONE, slot.getVisibility());
        AdHelper.showLayoutNativeAd(activity, frame, slot);
        assertEquals(View.GONE, slot.getVisibility());
        AdHelper.getInstance().showBannerAd(activity, frame, slot);
        assertEquals(View.GONE, slot.getVisibility());

        // with ads on, each slot shows its card while loading and hides it when the load fails
        storeSettings("{\"adstatus\":\"" + b_2.c(-300013824770L) + "\",\"admobnative\":\"a\",\"admob2native\":\"b\"}");
        AdHelper.showNativeAd(activity, frame, slot, 1);
        // Each native call puts a NativeAdView into the frame as its first child while the ad
        // loads, and the layout variant's view holds an ad_media view.
        assertTrue(frame.getChildAt(0) instanceof NativeAdView);
        AdHelper.showLayoutNativeAd(activity, frame, slot);
        assertNotNull(((NativeAdView) frame.getChildAt(0)).findViewById(com.raldalia.directchatmessages.R.id.ad_media));
        // Idling delivers the failed loads, which set the slot to INVISIBLE rather than GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, slot.getVisibility());

        storeSettings("{\"adstatus\":\"1\",\"admobbanner\":\"a\",\"admob2banner\":\"b\"}");
        FrameLayout banner = new FrameLayout(activity);
        AdHelper.getInstance().showBannerAd(activity, banner, slot);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The banner's first child is its loading view; after the failed loads the slot and the
        // banner are INVISIBLE and the loader is GONE.
        View loader = banner.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, slot.getVisibility());
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(View.GONE, loader.getVisibility());
    }
}
