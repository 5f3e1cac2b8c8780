// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkHelperFactory extends Factory {
    public NetworkHelperFactory(Object... args) {
    }
}
