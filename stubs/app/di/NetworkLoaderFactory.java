// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkLoaderFactory extends Factory implements Provider {
    public NetworkLoaderFactory(Object... args) {
    }
}
