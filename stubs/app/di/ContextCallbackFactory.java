// Stand-in for an ads SDK graph type.
package app.di;

public class ContextCallbackFactory extends Factory {
    public ContextCallbackFactory(Object... args) {
    }
}
