// Stand-in for an ads SDK graph type.
package app.di;

public class ShapeFactory extends Factory implements Provider {
    public ShapeFactory(Object... args) {
    }
}
