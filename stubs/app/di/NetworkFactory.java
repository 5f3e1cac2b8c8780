// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkFactory extends Factory {
    public NetworkFactory(Object... args) {
    }
}
