// Stand-in for an ads SDK graph type.
package app.di;

public class AssetHandleFactory extends Factory {
    public AssetHandleFactory(Object... args) {
    }
}
