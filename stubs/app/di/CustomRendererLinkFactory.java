// Stand-in for an ads SDK graph type.
package app.di;

public class CustomRendererLinkFactory extends Factory {
    public CustomRendererLinkFactory(Object... args) {
    }
}
