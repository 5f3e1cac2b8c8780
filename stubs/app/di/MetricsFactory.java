// Stand-in for an ads SDK graph type.
package app.di;

public class MetricsFactory extends Factory implements Provider {
    public MetricsFactory(Object... args) {
    }
}
