// Stand-in for an ads SDK graph type.
package app.di;

public class DependencyFactory extends Factory {
    public DependencyFactory(Object... args) {
    }
}
