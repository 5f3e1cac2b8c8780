// Stand-in for an ads SDK graph type.
package app.di;

public class ScreenFactory extends Factory {
    public ScreenFactory(Object... args) {
    }
}
