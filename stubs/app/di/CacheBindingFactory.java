// Stand-in for an ads SDK graph type.
package app.di;

public class CacheBindingFactory extends Factory {
    public CacheBindingFactory(Object... args) {
    }
}
