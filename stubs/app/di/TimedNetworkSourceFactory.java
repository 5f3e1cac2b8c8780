// Stand-in for an ads SDK graph type.
package app.di;

public class TimedNetworkSourceFactory extends Factory {
    public TimedNetworkSourceFactory(Object... args) {
    }
}
