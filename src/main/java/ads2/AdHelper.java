/*
 * Shows native and banner ads in containers the caller supplies, reusing preloaded native ads when
 * it can. Two static slots are shared by every caller: cachedAdSecond is filled from the
 * getAdmobnative unit and cachedAd from the getAdmob2native unit. showNativeAd and
 * showLayoutNativeAd take cachedAdSecond first, then cachedAd, and otherwise send a live request
 * while an empty inflated view waits for a load callback to fill it. A slot that has been shown is
 * cleared and refilled through its preload method, and missCountF and missCountE pace refills
 * after shows that found a slot empty. Banners go through showBannerAd, which stores adsDetails
 * and loaderView on the instance before loadBannerAd reads them.
 */
package ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.modal.AdsDetails;

import ads.InterstitialAdManager;

/**
 * Mixes static native-ad state, which every activity shares, with per-instance banner state; only
 * the banner methods need an instance, normally the one from getInstance.
 */
public class AdHelper {


    /**
     * Set by showBannerAd on each call; loadBannerAd and its listeners read it without a null
     * check, so showBannerAd must run first.
     */
    public AdsDetails adsDetails;
    /**
     * Spinner inflated by showBannerAd into the banner frame; each load result and the
     * unconfigured case in loadBannerAd hide it with GONE.
     */
    public LinearLayout loaderView;
    /**
     * Filled lazily by getInstance and returned by its later calls.
     */
    public static AdHelper instance;
    /**
     * Native ad from the getAdmob2native unit, written by preloadCachedAd's load callback; the
     * show methods use it only when cachedAdSecond is empty and clear it right after binding, so
     * one ad never fills two views.
     */
    public static NativeAd cachedAd;
    /**
     * True until the first show that finds cachedAdSecond empty; that show preloads at once
     * instead of waiting for six misses.
     */
    public static boolean firstLoad = true;
    /**
     * Native ad from the getAdmobnative unit, written by preloadCachedAdSecond's load callback;
     * both show methods prefer it over cachedAd.
     */
    public static NativeAd cachedAdSecond;
    // Counters of shows without a cached ad; every sixth miss starts a new preload.
    public static int missCountF = 0;
    /**
     * Same pacing for cachedAd: it counts shows that left cachedAd empty and resets to 0 when a
     * cachedAd is shown, when preloadCachedAd succeeds, or when it reaches six.
     */
    public static int missCountE = 0;

    /**
     * Puts a native banner in adContainer and reveals adLayout only once an ad is bound. A preload
     * value of 1 or more turns on refilling the caches and advancing the miss counters; 0 or less
     * only uses what is already cached. adLayout is hidden first, so an old ad layout is not seen
     * while a new one loads.
     */
    public static void showNativeAd(Activity context, FrameLayout adContainer, RelativeLayout adLayout, int preload) {
        try {
            adLayout.setVisibility(View.INVISIBLE);
            if (cachedAdSecond != null) {
                // A hit on this slot ends its run of misses.
                missCountF = 0;
                adContainer.setVisibility(View.VISIBLE);
                // Inflated with no parent, so the layout's root params are dropped and addView
                // gives it the container's defaults.
                NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.native_banner_vs, null);


                // Removes the ad view from an earlier call so the container holds exactly one.
                adContainer.removeAllViews();
                adContainer.addView(adView);

                adLayout.setVisibility(View.VISIBLE);

                populateNativeAdView(cachedAdSecond, adView);
                 // Cleared after binding so this NativeAd is never placed in a second view.
                 cachedAdSecond = null;
                 if(preload>=1) {
                     // Refills the slot just used from the same getAdmobnative unit; the new ad
                     // arrives asynchronously and serves a later call.
                     preloadCachedAdSecond(context);
                 }

            } else if (cachedAd != null) {
                 // A hit on the secondary slot resets only its own counter; the primary slot is
                 // still empty, so this show counts as a miss for it below.
                 missCountE = 0;
                adContainer.setVisibility(View.VISIBLE);
                NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.native_banner_vs, null);


                adContainer.removeAllViews();
                adContainer.addView(adView);

                adLayout.setVisibility(View.VISIBLE);

                populateNativeAdView(cachedAd, adView);
                cachedAd = null;
                if(preload>=1) {
                    // After cachedAd is refilled, this show counts as a miss for cachedAdSecond.
                    // For example, the sixth such show in a row resets missCountF to 0 and
                    // requests a fresh primary ad.
                    preloadCachedAd(context);
                   if (cachedAdSecond == null) {
                        missCountF++;

                        if (missCountF >= 6) {
                            missCountF = 0;
                            if (cachedAdSecond == null) {
                                preloadCachedAdSecond(context);
                            }
                        }
                    }
                }
            } else {
                // With ads switched off no request is made, and the ad area is removed from the
                // layout with GONE rather than hidden.
                if (MyApplicationObserver.instance.isAdstatusNotActive()) {
                    adLayout.setVisibility(View.GONE);
                    return;
                }

                adContainer.setVisibility(View.VISIBLE);

                // The empty view is added now, so the asynchronous callbacks that capture adView
                // and adLayout only need to bind and reveal it.
                NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.native_banner_vs, null);


                adContainer.removeAllViews();
                adContainer.addView(adView);

                // Read on each call, so a change to the configured units applies to the next live
                // request.
                AdsDetails adsDetails = MyApplicationObserver.instance.getAdsDetails();

                String adUnitId = null;
                // Live request order is getAdmobnative first, getAdmob2native if that fails, then
                // hide. If only getAdmob2native is set it is tried alone, and with neither set the
                // layout is removed.
                if (adsDetails != null && adsDetails.getAdmobnative() != null &&
                        !TextUtils.isEmpty(adsDetails.getAdmobnative())) {
                    adUnitId = adsDetails.getAdmobnative();
                    AdLoader.Builder builder1 = new AdLoader.Builder(context, adUnitId);

                    builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Revealed only after an ad is bound, so a failed request never leaves
                            // an empty frame on screen.
                            adLayout.setVisibility(View.VISIBLE);
                            populateNativeAdView(nativeAd, adView);
                        }
                    });
                    builder1.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // Fall back to the second native ad unit.
                            if (adsDetails != null && adsDetails.getAdmob2native() != null &&
                                    !TextUtils.isEmpty(adsDetails.getAdmob2native())) {
                                String adUnitId = adsDetails.getAdmob2native();
                                AdLoader.Builder builder1 = new AdLoader.Builder(context, adUnitId);

                                builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd nativeAd) {
                                        adLayout.setVisibility(View.VISIBLE);
                                        populateNativeAdView(nativeAd, adView);
                                    }
                                });
                                builder1.withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                        // Both units failed; INVISIBLE keeps the reserved space,
                                        // unlike the GONE used when no unit is configured.
                                        adLayout.setVisibility(View.INVISIBLE);
                                    }
                                });
                                AdLoader adLoader1 = builder1.build();
                                adLoader1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                            } else {
                                adLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                    AdLoader adLoader1 = builder1.build();
                    adLoader1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                } else if (adsDetails != null && adsDetails.getAdmob2native() != null &&
                            !TextUtils.isEmpty(adsDetails.getAdmob2native())) {
                        adUnitId = adsDetails.getAdmob2native();
                        AdLoader.Builder builder1 = new AdLoader.Builder(context, adUnitId);

                        builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                adLayout.setVisibility(View.VISIBLE);
                                populateNativeAdView(nativeAd, adView);
                            }
                        });
                    builder1.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            adLayout.setVisibility(View.INVISIBLE);
                        }
                    });
                   AdLoader adLoader1 = builder1.build();
                    adLoader1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                } else {

                    // No native unit is configured, so the ad area is removed entirely.
                    adLayout.setVisibility(View.GONE);

                }


                // This bookkeeping runs right after the live request is sent, whatever its
                // outcome, so the caches fill for later calls.
                if(preload>=1) {
                    if (cachedAdSecond == null) {

                        // The first miss since start preloads at once; after that only every sixth
                        // miss does. For example, misses two to six only count and the seventh
                        // triggers, unless a successful preload resets the counter in between.
                        if(firstLoad){
                            // The returned instance is discarded.
                            InterstitialAdManager.getInstance();

                            firstLoad = false;
                            preloadCachedAdSecond(context);
                        }else {
                            missCountF++;
                            if (missCountF >= 6) {
                                missCountF = 0;
                                if (cachedAdSecond == null) {
                                    preloadCachedAdSecond(context);
                                }
                            }
                        }
                    }
                    // cachedAd has no first-load shortcut, so at first it is requested only after
                    // six misses counted by either show method.
                    if (cachedAd == null) {
                        missCountE++;

                        if (missCountE >= 6) {
                            missCountE = 0;
                            if (cachedAd == null) {
                                preloadCachedAd(context);
                            }
                        }
                    }
                }
            }
        }catch (Exception ex){
            // Any exception, such as a layout root that is not a NativeAdView, ends the call with
            // adLayout as last set, usually INVISIBLE.
            ex.printStackTrace();
        }
            }

    /**
     * Creates the shared instance on first use; later calls return the same object.
     */
    public static AdHelper getInstance() {
        if (instance == null) instance = new AdHelper();
        return instance;
    }


    /**
     * Requests one ad from the getAdmob2native unit into cachedAd, and makes no request when ads
     * are inactive or that unit is empty. The ad arrives later on the load callback, so cachedAd
     * is still null when this returns.
     */
    public static void preloadCachedAd(Activity context) {
        try {
            if (MyApplicationObserver.instance.isAdstatusNotActive()) {
                return;
            }
            AdsDetails adsDetails = MyApplicationObserver.instance.getAdsDetails();
            String adUnitId = null;
            if (adsDetails != null && adsDetails.getAdmob2native() != null &&
                    !TextUtils.isEmpty(adsDetails.getAdmob2native())) {
                adUnitId = adsDetails.getAdmob2native();
                AdLoader.Builder builder1 = new AdLoader.Builder(context, adUnitId);

                builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A success replaces any ad already held and ends this slot's run of
                        // misses.
                        cachedAd = nativeAd;
                        missCountE = 0;
                    }
                });
                // On failure cachedAd stays null, so the show methods keep counting misses and
                // request again on the sixth.
                builder1.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {


                    }
                });
                AdLoader adLoader1 = builder1.build();
                adLoader1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds a NativeAd to a view whose layout holds ad_app_icon, ad_headline, ad_body and
     * ad_call_to_action as an ImageView, TextView, TextView and Button. Any id missing from the
     * layout is skipped. Assets the ad lacks are hidden: the body and call to action with
     * INVISIBLE, which keeps their space, and the icon with GONE, which frees it.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is registered with the NativeAdView before setNativeAd at the end, so
        // the ad view knows which child shows which asset.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        // The headline text is set even when it is null; only body, call to action and icon get
        // explicit hiding.
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText((nativeAd.getHeadline()));
        }


        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getBodyView() != null) {
                // Set VISIBLE explicitly so the result does not depend on the view's earlier
                // visibility.
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }


        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // Binding comes last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
    /**
     * Same binding as populateNativeAdView plus the ad_media view, used with layout_native1. Media
     * content is set only when both the view and the ad provide it; otherwise the media view keeps
     * its layout state.
     */
    public static void populateMediaAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));


        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }


        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }






        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }


        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        adView.setNativeAd(nativeAd);
    }
    /**
     * Mirror of preloadCachedAd for cachedAdSecond, using the getAdmobnative unit and the same
     * inactive-status and empty-unit early exits.
     */
    public static void preloadCachedAdSecond(Activity context)  {
        try {
            if (MyApplicationObserver.instance.isAdstatusNotActive()) {
                return;
            }
            AdsDetails adsDetails = MyApplicationObserver.instance.getAdsDetails();
            String adUnitId = null;
            if (adsDetails != null && adsDetails.getAdmobnative() != null &&
                    !TextUtils.isEmpty(adsDetails.getAdmobnative())) {
                adUnitId = adsDetails.getAdmobnative();
                AdLoader.Builder builder1 = new AdLoader.Builder(context, adUnitId);

                builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Replaces any held ad and resets missCountF, so pacing restarts from zero
                        // after each successful load.
                        cachedAdSecond = nativeAd;
                        missCountF = 0;
                    }
                });
                builder1.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {


                    }
                });
                AdLoader adLoader1 = builder1.build();
                adLoader1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
            }
        } catch (Exception ex) {

        }
    }
    /**
     * Same flow as showNativeAd with preloading always on, using layout_native1 and
     * populateMediaAdView so the ad includes a media view.
     */
    public static void showLayoutNativeAd(Activity context, FrameLayout adContainer, RelativeLayout adLayout) {
        try {
            adLayout.setVisibility(View.INVISIBLE);
            if (cachedAdSecond != null) {
                missCountF = 0;
                adContainer.setVisibility(View.VISIBLE);

                NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.layout_native1, null);
                adContainer.removeAllViews();

                adContainer.addView(adView);

                adLayout.setVisibility(View.VISIBLE);

                populateMediaAdView(cachedAdSecond, adView);

                cachedAdSecond = null;
                // The refill here is unconditional, unlike showNativeAd's, which depends on the
                // preload parameter.
                preloadCachedAdSecond(context);

            } else if (cachedAd != null) {
                missCountE = 0;
                adContainer.setVisibility(View.VISIBLE);
                NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.layout_native1, null);


                adContainer.removeAllViews();
                adContainer.addView(adView);

                adLayout.setVisibility(View.VISIBLE);

                populateMediaAdView(cachedAd, adView);
                cachedAd = null;

                // Refills cachedAd; cachedAdSecond is still empty, so this show also counts as a
                // miss for it.
                preloadCachedAd(context);
                if (cachedAdSecond == null) {
                    missCountF++;

                    if (missCountF >= 6) {
                        missCountF = 0;
                        if (cachedAdSecond == null) {
                            preloadCachedAdSecond(context);
                        }
                    }
                }

            } else {
                // Ads switched off: no request is made and the ad area is removed from the layout.
                if (MyApplicationObserver.instance.isAdstatusNotActive()) {
                    adLayout.setVisibility(View.GONE);
                    return;
                }
                adContainer.setVisibility(View.VISIBLE);

                // Added empty now; the load callbacks below bind it and reveal adLayout.
                NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.layout_native1, null);


                adContainer.removeAllViews();
                adContainer.addView(adView);
                // Live request order matches showNativeAd: primary unit, then secondary on
                // failure, then INVISIBLE; GONE when no unit is set.
                AdsDetails adsDetails = MyApplicationObserver.instance.getAdsDetails();

                String adUnitId = null;
                if (adsDetails != null && adsDetails.getAdmobnative() != null &&
                        !TextUtils.isEmpty(adsDetails.getAdmobnative())) {
                    adUnitId = adsDetails.getAdmobnative();
                    AdLoader.Builder builder1 = new AdLoader.Builder(context, adUnitId);

                    builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            adLayout.setVisibility(View.VISIBLE);
                            populateMediaAdView(nativeAd, adView);
                        }
                    });
                    builder1.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            // Fall back to the second native ad unit.
                            if (adsDetails != null && adsDetails.getAdmob2native() != null &&
                                    !TextUtils.isEmpty(adsDetails.getAdmob2native())) {
                                String adUnitId = adsDetails.getAdmob2native();
                                AdLoader.Builder builder1 = new AdLoader.Builder(context, adUnitId);

                                builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                    @Override
                                    public void onNativeAdLoaded(NativeAd nativeAd) {
                                        adLayout.setVisibility(View.VISIBLE);
                                        populateMediaAdView(nativeAd, adView);
                                    }
                                });
                                builder1.withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                        adLayout.setVisibility(View.INVISIBLE);

                                    }
                                });
                                AdLoader adLoader1 = builder1.build();
                                adLoader1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

                            } else {
                                adLayout.setVisibility(View.INVISIBLE);
                            }

                        }
                    });
                    AdLoader adLoader1 = builder1.build();
                    adLoader1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
                } else if (adsDetails != null && adsDetails.getAdmob2native() != null &&
                        !TextUtils.isEmpty(adsDetails.getAdmob2native())) {
                    adUnitId = adsDetails.getAdmob2native();
                    AdLoader.Builder builder1 = new AdLoader.Builder(context, adUnitId);

                    builder1.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            adLayout.setVisibility(View.VISIBLE);
                            populateMediaAdView(nativeAd, adView);
                        }
                    });
                    builder1.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {


                            adLayout.setVisibility(View.INVISIBLE);


                        }
                    });
                    AdLoader adLoader1 = builder1.build();
                    adLoader1.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());

                } else {
                    adLayout.setVisibility(View.GONE);

                }

                // Same pacing as showNativeAd, sharing firstLoad with it, so whichever show method
                // misses first uses up the immediate preload.
                if (cachedAdSecond == null) {
                    if (firstLoad) {
                        InterstitialAdManager.getInstance();
                        firstLoad = false;
                        preloadCachedAdSecond(context);
                    } else {
                        missCountF++;
                        if (missCountF >= 6) {
                            missCountF = 0;
                            if (cachedAdSecond == null) {
                                preloadCachedAdSecond(context);
                            }
                        }
                    }
                }
                // cachedAd is requested only on the sixth counted miss; both show methods advance
                // the same missCountE.
                if (cachedAd == null) {
                    missCountE++;

                    if (missCountE >= 6) {
                        missCountE = 0;
                        if (cachedAd == null) {
                            preloadCachedAd(context);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Computes an anchored adaptive banner size for the current orientation from the display width
     * in dp. For example, 1080 pixels at density 2.75 gives 392.7, which the int cast truncates to
     * 392.
     */
    public final AdSize getAdSize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;



        // The division converts pixels to dp, since the adaptive size takes a width in dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Loads an adaptive banner into frame_adview_banner, trying getAdmobbanner first and
     * getAdmob2banner when that is empty or fails to load. Needs adsDetails and loaderView set by
     * showBannerAd. A failed load hides ll_banner with INVISIBLE, while no configured unit removes
     * it with GONE.
     */
    public final void loadBannerAd(Activity context,FrameLayout frame_adview_banner,RelativeLayout ll_banner) {

        // The background is applied before any request, so the frame shows it behind the spinner
        // while loading.
        frame_adview_banner.setBackgroundResource(R.drawable.adbgbanner);
        try {

            if (adsDetails.getAdmobbanner() != null && !TextUtils.isEmpty(adsDetails.getAdmobbanner())) {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
                // Size is computed per call from the current display, so a rotation between calls
                // gives a different banner size.
                AdSize adSize = getAdSize(context);
                adView.setAdSize(adSize);

                adView.setAdUnitId(adsDetails.getAdmobbanner());

                com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adRequestError) {
                        //ad failed to load e.g. no fill
                        if (adsDetails.getAdmob2banner() != null && !TextUtils.isEmpty(adsDetails.getAdmob2banner())) {
                            // The fallback gets a new AdView that is added beside the failed one,
                            // so the frame can then hold the spinner and two banner views.
                            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
                            AdSize adSize = getAdSize(context);
                            adView.setAdSize(adSize);
                            adView.setAdUnitId(adsDetails.getAdmob2banner());
                            com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();

                            adView.loadAd(adRequest);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adRequestError) {
                                    //ad failed to load e.g. no fill
                                    frame_adview_banner.setVisibility(View.INVISIBLE);
                                    ll_banner.setVisibility(View.INVISIBLE);
                                    // Both banner units failed; the spinner is removed and the
                                    // banner area is hidden but keeps its space.
                                    loaderView.setVisibility(View.GONE);
                                }
                                @Override
                                public void onAdLoaded() {
                                    // ad loaded and visible to user
                                    frame_adview_banner.setVisibility(View.VISIBLE);
                                    ll_banner.setVisibility(View.VISIBLE);
                                    loaderView.setVisibility(View.GONE);
                                }
                            });
                            frame_adview_banner.addView(adView);
                        } else {
                            frame_adview_banner.setVisibility(View.INVISIBLE);
                            ll_banner.setVisibility(View.INVISIBLE);
                            loaderView.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onAdLoaded() {
                        // ad loaded and visible to user
                        frame_adview_banner.setVisibility(View.VISIBLE);
                        ll_banner.setVisibility(View.VISIBLE);
                        // A loaded primary banner shows the frame and its container and removes
                        // the spinner.
                        loaderView.setVisibility(View.GONE);
                    }
                });

                // Added after the listener is set, and left in the frame even if this unit later
                // fails.
                frame_adview_banner.addView(adView);
            } else if (adsDetails.getAdmob2banner() != null && !TextUtils.isEmpty(adsDetails.getAdmob2banner())) {
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
                AdSize adSize = getAdSize(context);
                adView.setAdSize(adSize);
                adView.setAdUnitId(adsDetails.getAdmob2banner());
                com.google.android.gms.ads.AdRequest adRequest = new AdRequest.Builder().build();

                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adRequestError) {
                        //ad failed to load e.g. no fill
                        frame_adview_banner.setVisibility(View.INVISIBLE);
                        ll_banner.setVisibility(View.INVISIBLE);
                        loaderView.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdLoaded() {
                        // ad loaded and visible to user
                        frame_adview_banner.setVisibility(View.VISIBLE);
                        ll_banner.setVisibility(View.VISIBLE);
                        loaderView.setVisibility(View.GONE);
                    }
                });
                // The secondary unit is used directly when the primary is empty, with no further
                // fallback.
                frame_adview_banner.addView(adView);
            } else {
                // No banner unit configured: the frame keeps its space, the container is removed
                // and the spinner is hidden.
                frame_adview_banner.setVisibility(View.INVISIBLE);
                ll_banner.setVisibility(View.GONE);
                loaderView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Entry point for banners: it refreshes adsDetails and loads only when getAdstatus equals 1,
     * ignoring case. Any other or missing status hides the frame and removes ll_banner.
     */
    public void showBannerAd(Activity context, FrameLayout frame_adview_banner,RelativeLayout ll_banner) {

        try {
            // Load a banner ad.
            adsDetails = MyApplicationObserver.instance.getAdsDetails();

            if (adsDetails != null && adsDetails.getAdstatus() != null && !TextUtils.isEmpty(adsDetails.getAdstatus()) && adsDetails.getAdstatus().equalsIgnoreCase("1")) {
                // Inflated with the frame as parent so it gets the frame's layout params, but
                // attached by hand, so the spinner sits in the frame before any banner view is
                // added after it.
                loaderView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_loader_banner, frame_adview_banner, false);
                frame_adview_banner.addView(loaderView);
                // Made visible now so the spinner is seen while the request runs.
                ll_banner.setVisibility(View.VISIBLE);
                loadBannerAd(context,frame_adview_banner,ll_banner);
            } else {
                frame_adview_banner.setVisibility(View.INVISIBLE);
                ll_banner.setVisibility(View.GONE);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

}
