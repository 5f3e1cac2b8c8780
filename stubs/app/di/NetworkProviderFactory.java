// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkProviderFactory extends Factory {
    public NetworkProviderFactory(Object... args) {
    }
}
