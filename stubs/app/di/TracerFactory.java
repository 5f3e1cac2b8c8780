// Stand-in for an ads SDK graph type.
package app.di;

public class TracerFactory extends Factory implements Provider {
    public TracerFactory(Object... args) {
    }
}
