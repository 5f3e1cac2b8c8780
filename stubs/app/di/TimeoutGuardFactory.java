// Stand-in for an ads SDK graph type.
package app.di;

public class TimeoutGuardFactory extends Factory {
    public TimeoutGuardFactory(Object... args) {
    }
}
