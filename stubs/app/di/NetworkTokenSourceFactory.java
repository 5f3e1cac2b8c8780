// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkTokenSourceFactory extends Factory implements Provider {
    public NetworkTokenSourceFactory(Object... args) {
    }
}
