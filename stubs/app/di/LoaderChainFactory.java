// Stand-in for an ads SDK graph type.
package app.di;

public class LoaderChainFactory extends Factory {
    public LoaderChainFactory(Object... args) {
    }
}
