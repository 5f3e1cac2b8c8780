// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkSetupFactory extends Factory {
    public NetworkSetupFactory(Object... args) {
    }
}
