// Stand-in for an ads SDK graph type.
package app.di;

public class AdChainFactory extends Factory {
    public AdChainFactory(Object... args) {
    }
}
