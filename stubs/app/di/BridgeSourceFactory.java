// Stand-in for an ads SDK graph type.
package app.di;

public class BridgeSourceFactory extends Factory {
    public BridgeSourceFactory(Object... args) {
    }
}
