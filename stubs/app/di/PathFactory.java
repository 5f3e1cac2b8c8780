// Stand-in for an ads SDK graph type.
package app.di;

public class PathFactory extends Factory implements Provider {
    public PathFactory(Object... args) {
    }
}
