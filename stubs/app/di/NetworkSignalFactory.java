// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkSignalFactory extends Factory {
    public NetworkSignalFactory(Object... args) {
    }
}
