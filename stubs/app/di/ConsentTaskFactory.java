// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentTaskFactory extends Factory {
    public ConsentTaskFactory(Object... args) {
    }
}
