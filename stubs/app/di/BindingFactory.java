// Stand-in for an ads SDK graph type.
package app.di;

public class BindingFactory extends Factory implements Provider {
    public BindingFactory(Object... args) {
    }
}
