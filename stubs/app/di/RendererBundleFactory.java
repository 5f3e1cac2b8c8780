// Stand-in for an ads SDK graph type.
package app.di;

public class RendererBundleFactory extends Factory {
    public RendererBundleFactory(Object... args) {
    }
}
