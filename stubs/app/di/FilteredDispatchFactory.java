// Stand-in for an ads SDK graph type.
package app.di;

public class FilteredDispatchFactory extends Factory {
    public FilteredDispatchFactory(Object... args) {
    }
}
