// Stand-in for an ads SDK graph type.
package app.di;

public class ChainFactory extends Factory {
    public ChainFactory(Object... args) {
    }
}
