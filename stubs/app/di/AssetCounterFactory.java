// Stand-in for an ads SDK graph type.
package app.di;

public class AssetCounterFactory extends Factory {
    public AssetCounterFactory(Object... args) {
    }
}
