// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkInfoFactory extends Factory {
    public NetworkInfoFactory(Object... args) {
    }
}
