// Stand-in for an ads SDK graph type.
package app.di;

public class SinkChainFactory extends Factory implements Provider {
    public SinkChainFactory(Object... args) {
    }
}
