// Stand-in for an ads SDK graph type.
package app.di;

public class MergedFactory extends Factory implements Provider {
    public MergedFactory(Object... args) {
    }
}
