// Stand-in for an ads SDK graph type.
package app.di;

public class SettingsMapFactory extends Factory {
    public SettingsMapFactory(Object... args) {
    }
}
