// Stand-in for an ads SDK graph type.
package app.di;

public class AssetRecorderFactory extends Factory {
    public AssetRecorderFactory(Object... args) {
    }
}
