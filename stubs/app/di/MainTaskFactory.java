// Stand-in for an ads SDK graph type.
package app.di;

public class MainTaskFactory extends Factory implements Provider {
    public MainTaskFactory(Object... args) {
    }
}
