// Stand-in for an ads SDK graph type.
package app.di;

public class LoadBindingFactory extends Factory {
    public LoadBindingFactory(Object... args) {
    }
}
