// Stand-in for an ads SDK graph type.
package app.di;

public class PreloadSignalFactory extends Factory {
    public PreloadSignalFactory(Object... args) {
    }
}
