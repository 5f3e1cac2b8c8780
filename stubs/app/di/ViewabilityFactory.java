// Stand-in for an ads SDK graph type.
package app.di;

public class ViewabilityFactory extends Factory {
    public ViewabilityFactory(Object... args) {
    }
}
