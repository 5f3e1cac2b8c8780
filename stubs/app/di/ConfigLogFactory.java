// Stand-in for an ads SDK graph type.
package app.di;

public class ConfigLogFactory extends Factory {
    public ConfigLogFactory(Object... args) {
    }
}
