// Stand-in for an ads SDK graph type.
package app.di;

public class AssetHookFactory extends Factory {
    public AssetHookFactory(Object... args) {
    }
}
