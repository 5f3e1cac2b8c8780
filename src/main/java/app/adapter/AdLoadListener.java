package app.adapter;

import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdLoadListener implements OnInitializationCompleteListener {
    public static final AdLoadListener INSTANCE = new AdLoadListener();

    // Only reads the flag; the callback has no other effect.
    @Override
    public final void onInitializationComplete(InitializationStatus event) {
        boolean showAdOnStart = MyApplicationObserver.showAdOnStart;
    }
}
