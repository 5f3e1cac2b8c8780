/*
 * Runs the same app open ad load as AppOpenAdLoader.load, which queues this runnable on
 * BackgroundExecutor only when both background-loading flags are on. It builds an AdManager
 * through AdManagerCall and gives it the orientation and an AppOpenCallbackAdapter that wraps the
 * caller's callback. It then starts the load with a request built by AdLoaderConfig. A
 * RemoteException is logged and an IllegalStateException is reported under the name
 * AppOpenAd.load, so neither reaches the executor.
 */
package ads.appopen;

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

import app.di.AdLog;
import app.di.AdOptions;
import adsruntime.AppOpenCallbackAdapter;
import adsruntime.ExceptionReporter;

import java.util.Objects;

import com.google.android.gms.ads.AdRequest;

/**
 * Loads an app open ad off the calling thread.
 */
public final class AppOpenAdLoadRunnable implements Runnable {
    /**
     * Copied from the arguments of AppOpenAdLoader.load so the load can run later on another
     * thread.
     */
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final AppOpenAdLoader.LoadCallback callback;
    public final int orientation;

    /**
     * Creates a runnable for loading app open ad.
     */
    public AppOpenAdLoadRunnable(
            Context context,
            String adUnitId,
            AdRequest request,
            int orientation,
            AppOpenAdLoader.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        adRequest = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            AdRequestParams adRequest = this.adRequest.params;
            AdOptions adOptions = new AdOptions();
            final AdLoaderConfig adLoaderConfig = AdLoaderConfig.INSTANCE;
            try {
                final zzq appOpenSize = zzq.y();
                AdServiceClient serviceClient = AdServiceHolder.INSTANCE.serviceClient;
                // Throws NullPointerException when no service client is set, and neither catch
                // below handles it.
                Objects.requireNonNull(serviceClient);
                AdManager adManager = (AdManager) new AdManagerCall(serviceClient, context, appOpenSize, adUnitId, adOptions).obtain(context, false);
                final zzw orientationConfig = new zzw(orientation);
                // When no manager is obtained, nothing is loaded and the callback is never called.
                if (adManager != null) {
                    adManager.setOrientation(orientationConfig);
                    adManager.setLoadCallback(new AppOpenCallbackAdapter(callback, adUnitId));
                    adManager.loadAd(adLoaderConfig.buildRequest(context, adRequest));
                }
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        } catch (final IllegalStateException e) {
            ExceptionReporter.forContext(context).report(e, "AppOpenAd.load");
        }
    }
}
