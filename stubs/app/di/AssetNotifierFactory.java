// Stand-in for an ads SDK graph type.
package app.di;

public class AssetNotifierFactory extends Factory {
    public AssetNotifierFactory(Object... args) {
    }
}
