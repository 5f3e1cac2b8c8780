// Stand-in for an ads SDK graph type.
package app.di;

public class TaskFactory extends Factory implements Provider {
    public TaskFactory(Object... args) {
    }
}
