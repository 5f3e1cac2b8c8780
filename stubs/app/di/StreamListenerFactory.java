// Stand-in for an ads SDK graph type.
package app.di;

public class StreamListenerFactory extends Factory implements Provider {
    public StreamListenerFactory(Object... args) {
    }
}
