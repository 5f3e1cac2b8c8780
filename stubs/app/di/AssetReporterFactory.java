// Stand-in for an ads SDK graph type.
package app.di;

public class AssetReporterFactory extends Factory {
    public AssetReporterFactory(Object... args) {
    }
}
