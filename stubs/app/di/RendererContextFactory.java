// Stand-in for an ads SDK graph type.
package app.di;

public class RendererContextFactory extends Factory {
    public RendererContextFactory(Object... args) {
    }
}
