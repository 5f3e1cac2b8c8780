// Stand-in for an ads SDK graph type.
package app.di;

public class ObserverBindingFactory extends Factory {
    public ObserverBindingFactory(Object... args) {
    }
}
