// Stand-in for an ads SDK graph type.
package app.di;

public class AdLoaderFactory extends Factory implements Provider {
    public AdLoaderFactory(Object... args) {
    }
}
