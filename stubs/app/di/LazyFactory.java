// Stand-in for an ads SDK graph type.
package app.di;

public class LazyFactory extends Factory {
    public LazyFactory(Object... args) {
    }
}
