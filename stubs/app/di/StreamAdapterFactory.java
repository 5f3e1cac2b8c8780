// Stand-in for an ads SDK graph type.
package app.di;

public class StreamAdapterFactory extends Factory {
    public StreamAdapterFactory(Object... args) {
    }
}
