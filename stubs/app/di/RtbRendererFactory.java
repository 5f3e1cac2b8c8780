// Stand-in for an ads SDK graph type.
package app.di;

public class RtbRendererFactory extends Factory {
    public RtbRendererFactory(Object... args) {
    }
}
