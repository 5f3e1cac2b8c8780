// Stand-in for an ads SDK graph type.
package app.di;

public class RendererHostFactory extends Factory implements Provider {
    public RendererHostFactory(Object... args) {
    }
}
