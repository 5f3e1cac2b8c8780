// Stand-in for an ads SDK graph type.
package app.di;

public class BridgeCallbacksFactory extends Factory implements Provider {
    public BridgeCallbacksFactory(Object... args) {
    }
}
