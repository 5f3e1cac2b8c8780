// Stand-in for an ads SDK graph type.
package app.di;

public class SettingsSignalFactory extends Factory implements Provider {
    public SettingsSignalFactory(Object... args) {
    }
}
