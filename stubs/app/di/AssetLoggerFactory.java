// Stand-in for an ads SDK graph type.
package app.di;

public class AssetLoggerFactory extends Factory {
    public AssetLoggerFactory(Object... args) {
    }
}
