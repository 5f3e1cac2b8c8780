// Stand-in for an ads SDK graph type.
package app.di;

public class StreamObserverFactory extends Factory {
    public StreamObserverFactory(Object... args) {
    }
}
