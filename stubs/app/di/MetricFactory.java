// Stand-in for an ads SDK graph type.
package app.di;

public class MetricFactory extends Factory implements Provider {
    public MetricFactory(Object... args) {
    }
}
