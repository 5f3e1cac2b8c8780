// Stand-in for an ads SDK graph type.
package app.di;

public class CacheFactory extends Factory implements Provider {
    public CacheFactory(Object... args) {
    }
}
