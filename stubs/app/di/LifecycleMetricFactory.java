// Stand-in for an ads SDK graph type.
package app.di;

public class LifecycleMetricFactory extends Factory {
    public LifecycleMetricFactory(Object... args) {
    }
}
