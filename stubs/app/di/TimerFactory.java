// Stand-in for an ads SDK graph type.
package app.di;

public class TimerFactory extends Factory {
    public TimerFactory(Object... args) {
    }
}
