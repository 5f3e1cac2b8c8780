// Stand-in for an ads SDK graph type.
package app.di;

public class KeyValueStoreFactory extends Factory {
    public KeyValueStoreFactory(Object... args) {
    }
}
