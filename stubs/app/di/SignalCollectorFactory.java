// Stand-in for an ads SDK graph type.
package app.di;

public class SignalCollectorFactory extends Factory {
    public SignalCollectorFactory(Object... args) {
    }
}
