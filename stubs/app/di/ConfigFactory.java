// Stand-in for an ads SDK graph type.
package app.di;

public class ConfigFactory extends Factory {
    public ConfigFactory(Object... args) {
    }
}
