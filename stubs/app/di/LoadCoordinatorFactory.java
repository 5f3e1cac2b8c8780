// Stand-in for an ads SDK graph type.
package app.di;

public class LoadCoordinatorFactory extends Factory {
    public LoadCoordinatorFactory(Object... args) {
    }
}
