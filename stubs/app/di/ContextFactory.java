// Stand-in for an ads SDK graph type.
package app.di;

public class ContextFactory extends Factory implements Provider {
    public ContextFactory(Object... args) {
    }
}
