// Stand-in for an ads SDK graph type.
package app.di;

public class AssetWatcherFactory extends Factory {
    public AssetWatcherFactory(Object... args) {
    }
}
