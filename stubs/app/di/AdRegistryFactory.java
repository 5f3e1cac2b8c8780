// Stand-in for an ads SDK graph type.
package app.di;

public class AdRegistryFactory extends Factory {
    public AdRegistryFactory(Object... args) {
    }
}
