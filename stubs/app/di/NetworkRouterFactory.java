// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkRouterFactory extends Factory {
    public NetworkRouterFactory(Object... args) {
    }
}
