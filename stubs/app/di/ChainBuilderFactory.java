// Stand-in for an ads SDK graph type.
package app.di;

public class ChainBuilderFactory extends Factory {
    public ChainBuilderFactory(Object... args) {
    }
}
