// Stand-in for an ads SDK graph type.
package app.di;

public class StreamMonitorFactory extends Factory {
    public StreamMonitorFactory(Object... args) {
    }
}
