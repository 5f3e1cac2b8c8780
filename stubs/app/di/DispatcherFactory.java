// Stand-in for an ads SDK graph type.
package app.di;

public class DispatcherFactory extends Factory implements Provider {
    public DispatcherFactory(Object... args) {
    }
}
