/*
 * Keeps app-wide ad and networking state, and follows the app's lifecycle. Ad settings are stored
 * as JSON in private shared preferences. getAdsDetails parses that JSON on every call, and the
 * counter and status checks read from it. onCreate first sets prefs and instance, then starts the
 * mobile ads SDK. After that it registers this object for activity callbacks and for process start
 * events. The activity callbacks keep AdManager.currentActivity pointing at the foreground
 * activity and tidy up interstitial state on pause. The process start event may show a splash ad.
 * getApiClient builds a shared Retrofit client lazily, using the static lenient Gson.
 */
package com.raldalia.directchatmessages.adapter;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.manager.b_2;
import com.raldalia.directchatmessages.modal.AdsDetails;

import ads.InterstitialAdManager;

import app.adapter.AdsInitListener;

import ads3.AdManager;

import f4.h2_2;
import f4.i2_2;
import f4.j2_2;
import f4.k2_2;
import f4.o_2;

import h5.ep;
import h5.on;
import h5.r40;
import h5.un;
import h5.yw;
import h5.z40;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class MyApplicationObserver extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    static {
        // decoded at class load, results unused
        b_2.c(-471812516610L);
        b_2.c(-523352124162L);
        b_2.c(-574891731714L);
    }

    public static AdManager adManager;

    /**
     * Set in onCreate. The static counter methods dereference it, so calling them before onCreate
     * throws, and they fall back to their defaults.
     */
    public static MyApplicationObserver instance;
    /**
     * Opened in onCreate. Until then getAdsDetails throws and returns null.
     */
    public static SharedPreferences prefs;
    /**
     * Starts true and is not changed here. onStart only checks it together with the interstitial
     * showing flag.
     */
    public static boolean showAdOnStart = true;
    /**
     * False between an activity's pause and the next resume.
     */
    public static boolean isActivityResumed = true;

    /**
     * Parses the counter field as an int, and returns 3 when it is missing, empty or unparsable.
     * For example, "5" gives 5 and "abc" throws NumberFormatException, which is caught and gives
     * 3.
     */
    public static int getAdCounter() {
        int count = 3;
        try {
            AdsDetails adsDetails = instance.getAdsDetails();
            if (adsDetails == null || adsDetails.getCounter() == null || TextUtils.isEmpty(adsDetails.getCounter())) {
                count = 3;
            } else {
                count = Integer.valueOf(adsDetails.getCounter());
            }
        } catch (Exception e) {
            count = 3;
        }
        return count;
    }

    /**
     * Same pattern as getAdCounter, with a default of 2. For example, "4" gives 4 and an empty
     * string gives 2.
     */
    public static int getAdmob3Counter() {
        int count = 2;
        try {
            AdsDetails adsDetails = instance.getAdsDetails();
            if (adsDetails == null || adsDetails.getAdmob3counter() == null || TextUtils.isEmpty(adsDetails.getAdmob3counter())) {
                count = 2;
            } else {
                count = Integer.valueOf(adsDetails.getAdmob3counter());
            }
        } catch (Exception e) {
            count = 2;
        }
        return count;
    }

    /**
     * Built once by getApiClient and reused after that.
     */
    public static Retrofit retrofit = null;
    /**
     * Shared builder. Interceptors added to it before the first getApiClient call end up in the
     * cached client.
     */
    public static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    /**
     * Adds a body-level logging interceptor to the shared builder on each call. Only the first
     * call builds the client, so the interceptors present at that moment are the ones used.
     */
    public static Retrofit getApiClient() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.interceptors().add(logging);
        if (retrofit == null) {
            List converterFactories = new ArrayList<>();
            List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
            String baseUrl = b_2.c(-308603759362L);
            HttpUrl httpUrl = HttpUrl.get(baseUrl);
            // The base URL's last path segment must be empty, meaning it must end in a slash. A
            // path "/v1/" has the segments ["v1", ""] and passes, while "/v1" has ["v1"] and
            // throws.
            if (!"".equals(httpUrl.pathSegments().get(httpUrl.pathSegments().size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }


            // gson comes from the static initializer below. Static initializers run in source
            // order at class load, so it is set before any call can reach here.
            Objects.requireNonNull(gson, "gson == null");
            converterFactories.add(GsonConverterFactory.create(gson));
            OkHttpClient.Builder clientBuilder = httpClientBuilder;
            Objects.requireNonNull(clientBuilder);
            // Retrofit gets a client built from the builder as it stands now. Changes made to the
            // builder later do not affect this client.
            OkHttpClient client = clientBuilder.build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).baseUrl(httpUrl);
            retrofitBuilder.converterFactories().addAll(converterFactories);
            retrofitBuilder.callAdapterFactories().addAll(callAdapterFactories);
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }


    /**
     * Lenient Gson is used for Retrofit responses. getAdsDetails makes its own default Gson
     * instead.
     */
    public static Gson gson;

    static {
        gson = new GsonBuilder().setLenient().create();
    }


    /**
     * Returns false only when the stored status matches one specific value, ignoring case. A null
     * details object, a null status, an empty status or any other value all give true.
     */
    public boolean isAdstatusNotActive() {
        if (getAdsDetails() == null) {
            return true;
        }
        if (getAdsDetails().getAdstatus() == null) {
            return true;
        }
        if (TextUtils.isEmpty(getAdsDetails().getAdstatus())) {
            return true;
        }
        if (getAdsDetails().getAdstatus().equalsIgnoreCase(b_2.c(-300013824770L))) {
            return false;
        }
        return true;
    }


    /**
     * Disabled unless the status matches the second value, ignoring case, and the admob2appopen
     * field is non-empty. A status that exactly equals the first value is disabled before the
     * second check runs.
     */
    public boolean isAdmob2AppOpenDisabled() {
        if (getAdsDetails() == null) {
            return true;
        }
        if (getAdsDetails().getAdstatus() == null) {
            return true;
        }
        if (TextUtils.isEmpty(getAdsDetails().getAdstatus())) {
            return true;
        }
        if (getAdsDetails().getAdstatus().equals(b_2.c(-265654086402L))) {
            return true;
        }
        if (getAdsDetails().getAdstatus().equalsIgnoreCase(b_2.c(-269949053698L))) {
            if (getAdsDetails().getAdmob2appopen() == null) {
                return true;
            }
            if (TextUtils.isEmpty(getAdsDetails().getAdmob2appopen())) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Same decision as isAdmob2AppOpenDisabled, but it uses the admobnew field.
     */
    public boolean isAdmobNewDisabled() {
        if (getAdsDetails() == null) {
            return true;
        }
        if (getAdsDetails().getAdstatus() == null) {
            return true;
        }
        if (TextUtils.isEmpty(getAdsDetails().getAdstatus())) {
            return true;
        }
        if (getAdsDetails().getAdstatus().equals(b_2.c(-287128922882L))) {
            return true;
        }
        if (getAdsDetails().getAdstatus().equalsIgnoreCase(b_2.c(-291423890178L))) {
            if (getAdsDetails().getAdmobnew() == null) {
                return true;
            }
            if (TextUtils.isEmpty(getAdsDetails().getAdmobnew())) {
                return true;
            }
            return false;
        }
        return true;
    }


    /**
     * Called through ProcessLifecycleOwner when the whole app comes to the foreground, not for
     * each activity. It skips the splash ad while an interstitial is being shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (showAdOnStart && !InterstitialAdManager.isShowingAd) {
            AdManager.showSplashAd(new MyApplicationObserver.StartCallback() {
                @Override
                public void onFinished() {
                }
            });
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Each created, started or resumed activity becomes the current one for AdManager.
        AdManager.currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference only if it still points at this activity. A newer activity that
        // started before an old one was destroyed is kept.
        if (AdManager.currentActivity == activity) {
            AdManager.currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        isActivityResumed = false;
        // Both cleanups swallow exceptions, so a failed interstitial cleanup cannot break the
        // activity's pause.
        try {
            if (InterstitialAdManager.getInstance().countDownTimer != null) {
                InterstitialAdManager.getInstance().countDownTimer.cancel();
                InterstitialAdManager.getInstance().countDownTimer.reset();
            }
        } catch (Exception e) {
        }

        try {
            if (InterstitialAdManager.getInstance().loadingDialog != null) {
                InterstitialAdManager.getInstance().dismissLoadingDialog();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Records the resumed activity again, covering returns from another task.
        isActivityResumed = true;
        AdManager.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        AdManager.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached, before onCreate loads
        // classes from the secondary dex files.
        androidx.multidex.MultiDex.install(this);
    }


    public interface StartCallback {

        void onFinished();
    }


    /**
     * Re-reads and parses the stored JSON on each call, so every status check sees the latest
     * saved value. An unset prefs or malformed JSON is caught and gives null.
     */
    public AdsDetails getAdsDetails() {
        try {
            return new Gson().fromJson(prefs.getString(b_2.c(-102445329154L), b_2.c(-153984936706L)), AdsDetails.class);
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before anything calls getAdsDetails or the counter methods.
        prefs = getApplicationContext().getSharedPreferences(b_2.c(-3661081346L), Context.MODE_PRIVATE);
        instance = this;

        // Mobile Ads SDK initialization
        AdsInitListener initListener = AdsInitListener.INSTANCE;
        // Under the settings manager's lock, there are three cases. If d is already set, the
        // listener is queued. If e is set, the listener is called at once. Otherwise d is set, the
        // listener is queued and initialization starts.
        k2_2 settingsManager = k2_2.c();
        synchronized (settingsManager.b) {
            if (settingsManager.d) {
                k2_2.c().a.add(initListener);
            } else if (settingsManager.e) {
                initListener.onInitializationComplete(settingsManager.b());
            } else {
                settingsManager.d = true;
                k2_2.c().a.add(initListener);
                try {
                    settingsManager.f(this);
                    settingsManager.c.Z1(new j2_2(settingsManager));
                    settingsManager.c.H2(new yw());
                    Objects.requireNonNull(settingsManager.f);
                    Objects.requireNonNull(settingsManager.f);
                } catch (RemoteException e) {
                    z40.h("MobileAdsSettingManager initialization failed", e);
                }
                un.c(this);
                initialize: {
                    // Picks where initialization runs. It runs on the r40.a executor when both the
                    // first check and D7 hold. It runs on the r40.b executor when the second check
                    // and D7 hold. In every other case it runs on the calling thread.
                    if ((Boolean) ep.a.e()) {
                        on flag = un.D7;
                        if ((Boolean) o_2.d.c.a(flag)) {
                            z40.b("Initializing on bg thread");
                            r40.a.execute(new h2_2(settingsManager, this, initListener));
                            break initialize;
                        }
                    }
                    if ((Boolean) ep.b.e()) {
                        on flag = un.D7;
                        if ((Boolean) o_2.d.c.a(flag)) {
                            r40.b.execute(new i2_2(settingsManager, this, initListener));
                        } else {
                            z40.b("Initializing on calling thread");
                            settingsManager.e(this, null, initListener);
                        }
                    } else {
                        z40.b("Initializing on calling thread");
                        settingsManager.e(this, null, initListener);
                    }
                }
            }
        }

        // The thread policy detects all checks only on the main thread that runs onCreate.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .build());


        registerActivityLifecycleCallbacks(this);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .build());

        // Registers onStart for process-level start events. Activity callbacks were registered
        // just before.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
}
