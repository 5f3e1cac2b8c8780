// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkBundleFactory extends Factory {
    public NetworkBundleFactory(Object... args) {
    }
}
