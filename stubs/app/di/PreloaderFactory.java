// Stand-in for an ads SDK graph type.
package app.di;

public class PreloaderFactory extends Factory implements Provider {
    public PreloaderFactory(Object... args) {
    }
}
