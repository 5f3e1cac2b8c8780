// Stand-in for an ads SDK graph type.
package app.di;

public class LifecycleHookFactory extends Factory implements Provider {
    public LifecycleHookFactory(Object... args) {
    }
}
