// Stand-in for an ads SDK graph type.
package app.di;

public class ConfigClockFactory extends Factory {
    public ConfigClockFactory(Object... args) {
    }
}
