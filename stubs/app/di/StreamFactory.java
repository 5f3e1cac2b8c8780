// Stand-in for an ads SDK graph type.
package app.di;

public class StreamFactory extends Factory implements Provider {
    public StreamFactory(Object... args) {
    }
}
