// Stand-in for an ads SDK graph type.
package app.di;

public class TasksWrapperFactory extends Factory {
    public TasksWrapperFactory(Object... args) {
    }
}
