// Stand-in for an ads SDK graph type.
package app.di;

public class LoaderFactory extends Factory {
    public LoaderFactory(Object... args) {
    }
}
