// Stand-in for an ads SDK graph type.
package app.di;

public class RendererSourceFactory extends Factory {
    public RendererSourceFactory(Object... args) {
    }
}
