// Stand-in for an ads SDK graph type.
package app.di;

public class RenderInBrowserFactory extends Factory implements Provider {
    public RenderInBrowserFactory(Object... args) {
    }
}
