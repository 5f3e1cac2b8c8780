// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (named events.EventCallback by the app).
package events;

public interface EventCallback {
    void onEvent(Event event);
}
