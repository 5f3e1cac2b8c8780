// Stand-in for an ads SDK graph type.
package app.di;

public class AssetCallbackFactory extends Factory {
    public AssetCallbackFactory(Object... args) {
    }
}
