// Stand-in for an ads SDK graph type.
package app.di;

public class CacheStoreFactory extends Factory {
    public CacheStoreFactory(Object... args) {
    }
}
