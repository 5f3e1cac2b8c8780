// Stand-in for an ads SDK graph type.
package app.di;

public class SettingsProviderFactory extends Factory {
    public SettingsProviderFactory(Object... args) {
    }
}
