// Stand-in for an ads SDK graph type.
package app.di;

public class SessionBindingSignalFactory extends Factory {
    public SessionBindingSignalFactory(Object... args) {
    }
}
