// Stand-in for an ads SDK graph type.
package app.di;

public class AssetInspectorFactory extends Factory {
    public AssetInspectorFactory(Object... args) {
    }
}
