/*
 * Completion listener for Google Mobile Ads initialization, exposed as one static instance so
 * callers pass INSTANCE instead of building their own.
 */
package app.adapter;

import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Holds no state, so this single shared instance can serve any number of initialization calls.
     */
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    // Only reads the flag; the callback has no other effect.
    @Override
    public final void onInitializationComplete(InitializationStatus event) {
        boolean showAdOnStart = MyApplicationObserver.showAdOnStart;
    }
}
