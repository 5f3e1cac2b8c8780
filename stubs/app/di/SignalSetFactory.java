// Stand-in for an ads SDK graph type.
package app.di;

public class SignalSetFactory extends Factory implements Provider {
    public SignalSetFactory(Object... args) {
    }
}
