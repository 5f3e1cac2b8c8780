// Stand-in for an ads SDK graph type.
package app.di;

public class TasksRunnerFactory extends Factory {
    public TasksRunnerFactory(Object... args) {
    }
}
