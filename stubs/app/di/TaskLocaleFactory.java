// Stand-in for an ads SDK graph type.
package app.di;

public class TaskLocaleFactory extends Factory {
    public TaskLocaleFactory(Object... args) {
    }
}
