// Stand-in for an ads SDK graph type.
package app.di;

public class ContextHolderFactory extends Factory {
    public ContextHolderFactory(Object... args) {
    }
}
