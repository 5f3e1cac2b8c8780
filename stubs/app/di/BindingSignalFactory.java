// Stand-in for an ads SDK graph type.
package app.di;

public class BindingSignalFactory extends Factory implements Provider {
    public BindingSignalFactory(Object... args) {
    }
}
