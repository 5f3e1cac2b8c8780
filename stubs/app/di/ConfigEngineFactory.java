// Stand-in for an ads SDK graph type.
package app.di;

public class ConfigEngineFactory extends Factory {
    public ConfigEngineFactory(Object... args) {
    }
}
