// Stand-in for an ads SDK graph type.
package app.di;

public class RecursiveSourceFactory extends Factory {
    public RecursiveSourceFactory(Object... args) {
    }
}
