// Stand-in for an ads SDK graph type.
package app.di;

public class PairFactory extends Factory implements Provider {
    public PairFactory(Object... args) {
    }
}
