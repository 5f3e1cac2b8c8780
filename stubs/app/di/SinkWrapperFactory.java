// Stand-in for an ads SDK graph type.
package app.di;

public class SinkWrapperFactory extends Factory implements Provider {
    public SinkWrapperFactory(Object... args) {
    }
}
