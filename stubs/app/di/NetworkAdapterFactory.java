// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkAdapterFactory extends Factory implements Provider {
    public NetworkAdapterFactory(Object... args) {
    }
}
