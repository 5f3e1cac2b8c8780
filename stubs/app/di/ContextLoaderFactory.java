// Stand-in for an ads SDK graph type.
package app.di;

public class ContextLoaderFactory extends Factory implements Provider {
    public ContextLoaderFactory(Object... args) {
    }
}
