// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkDispatcherFactory extends Factory {
    public NetworkDispatcherFactory(Object... args) {
    }
}
