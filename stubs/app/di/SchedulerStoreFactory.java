// Stand-in for an ads SDK graph type.
package app.di;

public class SchedulerStoreFactory extends Factory {
    public SchedulerStoreFactory(Object... args) {
    }
}
