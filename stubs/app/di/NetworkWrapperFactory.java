// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkWrapperFactory extends Factory {
    public NetworkWrapperFactory(Object... args) {
    }
}
