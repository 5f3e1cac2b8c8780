// Stand-in for an ads SDK graph type.
package app.di;

public class AssetObserverFactory extends Factory {
    public AssetObserverFactory(Object... args) {
    }
}
