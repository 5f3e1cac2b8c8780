package app.adapter;

import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import events.Event;
import events.EventCallback;

public final class AdsInitListener implements EventCallback {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    // Only reads the flag; the callback has no other effect.
    @Override
    public final void onEvent(Event event) {
        boolean showAdOnStart = MyApplicationObserver.showAdOnStart;
    }
}
