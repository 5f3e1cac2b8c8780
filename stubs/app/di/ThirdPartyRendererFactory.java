// Stand-in for an ads SDK graph type.
package app.di;

public class ThirdPartyRendererFactory extends Factory {
    public ThirdPartyRendererFactory(Object... args) {
    }
}
