// Stand-in for an ads SDK graph type.
package app.di;

public class SinkObserverFactory extends Factory {
    public SinkObserverFactory(Object... args) {
    }
}
