// Stand-in for an ads SDK graph type.
package app.di;

public class FilteredMonitorFactory extends Factory {
    public FilteredMonitorFactory(Object... args) {
    }
}
