// Stand-in for an ads SDK graph type.
package app.di;

public class SettingsFactory extends Factory implements Provider {
    public SettingsFactory(Object... args) {
    }
}
