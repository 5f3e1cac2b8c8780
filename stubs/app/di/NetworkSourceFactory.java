// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkSourceFactory extends Factory implements Provider {
    public NetworkSourceFactory(Object... args) {
    }
}
