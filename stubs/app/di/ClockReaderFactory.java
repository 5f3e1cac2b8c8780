// Stand-in for an ads SDK graph type.
package app.di;

public class ClockReaderFactory extends Factory {
    public ClockReaderFactory(Object... args) {
    }
}
