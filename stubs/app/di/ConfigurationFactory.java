// Stand-in for an ads SDK graph type.
package app.di;

public class ConfigurationFactory extends Factory {
    public ConfigurationFactory(Object... args) {
    }
}
