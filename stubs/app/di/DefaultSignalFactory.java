// Stand-in for an ads SDK graph type.
package app.di;

public class DefaultSignalFactory extends Factory implements Provider {
    public DefaultSignalFactory(Object... args) {
    }
}
