// Stand-in for an ads SDK graph type.
package app.di;

public class AnalyticsWrapperFactory extends Factory implements Provider {
    public AnalyticsWrapperFactory(Object... args) {
    }
}
