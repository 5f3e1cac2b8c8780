// Stand-in for an ads SDK graph type.
package app.di;

public class StorageListenerFactory extends Factory implements Provider {
    public StorageListenerFactory(Object... args) {
    }
}
