// Stand-in for an ads SDK graph type.
package app.di;

public class CacheHelperFactory extends Factory {
    public CacheHelperFactory(Object... args) {
    }
}
