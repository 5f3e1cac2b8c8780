// Stand-in for an ads SDK graph type.
package app.di;

public class ClockSignalFactory extends Factory {
    public ClockSignalFactory(Object... args) {
    }
}
