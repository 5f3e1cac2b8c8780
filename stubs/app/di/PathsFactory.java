// Stand-in for an ads SDK graph type.
package app.di;

public class PathsFactory extends Factory {
    public PathsFactory(Object... args) {
    }
}
