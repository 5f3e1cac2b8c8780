// Stand-in for an ads SDK graph type.
package app.di;

public class UrlFilterBindingFactory extends Factory {
    public UrlFilterBindingFactory(Object... args) {
    }
}
