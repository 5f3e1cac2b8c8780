// Stand-in for an ads SDK graph type.
package app.di;

public class SessionListenerFactory extends Factory {
    public SessionListenerFactory(Object... args) {
    }
}
