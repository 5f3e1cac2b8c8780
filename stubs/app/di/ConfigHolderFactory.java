// Stand-in for an ads SDK graph type.
package app.di;

public class ConfigHolderFactory extends Factory {
    public ConfigHolderFactory(Object... args) {
    }
}
