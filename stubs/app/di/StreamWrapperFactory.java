// Stand-in for an ads SDK graph type.
package app.di;

public class StreamWrapperFactory extends Factory implements Provider {
    public StreamWrapperFactory(Object... args) {
    }
}
