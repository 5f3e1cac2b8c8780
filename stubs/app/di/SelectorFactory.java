// Stand-in for an ads SDK graph type.
package app.di;

public class SelectorFactory extends Factory implements Provider {
    public SelectorFactory(Object... args) {
    }
}
