// Stand-in for an ads SDK graph type.
package app.di;

public class LifecycleHandlerFactory extends Factory {
    public LifecycleHandlerFactory(Object... args) {
    }
}
