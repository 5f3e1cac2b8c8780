// Stand-in for an ads SDK graph type.
package app.di;

public class AssetHandlerFactory extends Factory {
    public AssetHandlerFactory(Object... args) {
    }
}
