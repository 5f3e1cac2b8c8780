// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkClientFactory extends Factory {
    public NetworkClientFactory(Object... args) {
    }
}
