// Stand-in for an ads SDK graph type.
package app.di;

public class ConfigSettingsFactory extends Factory {
    public ConfigSettingsFactory(Object... args) {
    }
}
