// Stand-in for an ads SDK graph type.
package app.di;

public class LayoutFactory extends Factory {
    public LayoutFactory(Object... args) {
    }
}
