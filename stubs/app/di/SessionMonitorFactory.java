// Stand-in for an ads SDK graph type.
package app.di;

public class SessionMonitorFactory extends Factory {
    public SessionMonitorFactory(Object... args) {
    }
}
