// Stand-in for an ads SDK graph type.
package app.di;

public class ConfigSupplierFactory extends Factory {
    public ConfigSupplierFactory(Object... args) {
    }
}
