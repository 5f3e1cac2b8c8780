// Stand-in for an ads SDK graph type.
package app.di;

public class GestureFactory extends Factory {
    public GestureFactory(Object... args) {
    }
}
