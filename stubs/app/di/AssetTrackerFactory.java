// Stand-in for an ads SDK graph type.
package app.di;

public class AssetTrackerFactory extends Factory {
    public AssetTrackerFactory(Object... args) {
    }
}
