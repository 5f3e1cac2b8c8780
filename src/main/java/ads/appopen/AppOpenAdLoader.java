package ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

import adsclient.AdLoaderConfig;
import adsclient.AdManager;
import adsclient.AdManagerCall;
import adsclient.AdRequestParams;
import adsclient.AdServiceClient;
import adsclient.AdServiceHolder;
import adsclient.AdSettingsRegistry;

import app.di.AdFlags;
import app.di.AdLog;
import app.di.AdOptions;
import adsruntime.AppOpenCallbackAdapter;
import app.di.BackgroundExecutor;
import app.di.FeatureFlagsAdapter;

import java.util.Objects;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdLoadCallback;

/**
 * Base class for loading an app open ad.
 */
public abstract class AppOpenAdLoader {

    /**
     * Sets the callback for full screen content events.
     *
     * @param callback The full screen content callback.
     */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /**
     * Shows the ad on top of the given activity.
     *
     * @param activity The activity that the app open ad should be shown on top of.
     */
    public abstract void show(Activity activity);

    /**
     * Callback notified when an app open ad finishes loading.
     */
    public static abstract class LoadCallback extends AdLoadCallback<AppOpenAdLoader> {
    }

    /**
     * Loads an app open ad.
     *
     * @param context         Context to use to load the ad.
     * @param adUnitId        Ad unit ID.
     * @param request         Request used to load the ad.
     * @param orientation     The desired orientation of this ad.
     * @param callback        Callback interface to notify on ad loading events.
     */
    public static void load(
            final Context context,
            final String adUnitId,
            final AdRequest request,
            int orientation,
            final LoadCallback callback) {
        // Checks run before any flag read, so a null context or ad unit ID, or a call off the main
        // thread, fails at once.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // Flags must be initialized before the lookups below read them.
        AdFlags.initialize(context);
        // Loading moves to the background executor only when both flags are true.
        if (((Boolean) FeatureFlagsAdapter.backgroundLoading.getValue()).booleanValue() && ((Boolean) AdSettingsRegistry.INSTANCE.flags.get(AdFlags.APP_OPEN_BACKGROUND_LOAD)).booleanValue()) {
            BackgroundExecutor.executor.execute(new AppOpenAdLoadRunnable(
                    context, adUnitId, request, orientation, callback));
            // Returning here keeps the inline path from loading a second time.
            return;
        }
        // A null request throws NullPointerException here, outside the try block.
        AdRequestParams adRequest = request.params;
        AdOptions adOptions = new AdOptions();
        final AdLoaderConfig adLoaderConfig = AdLoaderConfig.INSTANCE;
        try {
            final zzq appOpenSize = zzq.y();
            AdServiceClient serviceClient = AdServiceHolder.INSTANCE.serviceClient;
            // An unset service client throws NullPointerException, which is not caught below.
            Objects.requireNonNull(serviceClient);
            AdManager adManager = (AdManager) new AdManagerCall(serviceClient, context, appOpenSize, adUnitId, adOptions).obtain(context, false);
            final zzw orientationConfig = new zzw(orientation);
            // If no manager is obtained, nothing loads and the callback gets no event.
            if (adManager != null) {
                adManager.setOrientation(orientationConfig);
                adManager.setLoadCallback(new AppOpenCallbackAdapter(callback, adUnitId));
                adManager.loadAd(adLoaderConfig.buildRequest(context, adRequest));
            }
        } catch (RemoteException e) {
            // A failed remote call is only logged; the load callback is not told.
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
