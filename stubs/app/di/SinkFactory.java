// Stand-in for an ads SDK graph type.
package app.di;

public class SinkFactory extends Factory implements Provider {
    public SinkFactory(Object... args) {
    }
}
