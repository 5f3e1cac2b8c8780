// Stand-in for an ads SDK graph type.
package app.di;

public class StreamHookFactory extends Factory implements Provider {
    public StreamHookFactory(Object... args) {
    }
}
