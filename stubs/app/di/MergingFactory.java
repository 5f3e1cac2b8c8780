// Stand-in for an ads SDK graph type.
package app.di;

public class MergingFactory extends Factory implements Provider {
    public MergingFactory(Object... args) {
    }
}
