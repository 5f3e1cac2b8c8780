// Stand-in for an ads SDK graph type.
package app.di;

public class StorageFactory extends Factory {
    public StorageFactory(Object... args) {
    }
}
