// Stand-in for Google Mobile Ads' InitializationStatus (named events.Event by the app): no adapters.
package events;

public class Event {
}
