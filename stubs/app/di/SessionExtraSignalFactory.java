// Stand-in for an ads SDK graph type.
package app.di;

public class SessionExtraSignalFactory extends Factory {
    public SessionExtraSignalFactory(Object... args) {
    }
}
