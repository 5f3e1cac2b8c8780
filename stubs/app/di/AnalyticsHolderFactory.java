// Stand-in for an ads SDK graph type.
package app.di;

public class AnalyticsHolderFactory extends Factory {
    public AnalyticsHolderFactory(Object... args) {
    }
}
