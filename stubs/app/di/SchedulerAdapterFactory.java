// Stand-in for an ads SDK graph type.
package app.di;

public class SchedulerAdapterFactory extends Factory {
    public SchedulerAdapterFactory(Object... args) {
    }
}
