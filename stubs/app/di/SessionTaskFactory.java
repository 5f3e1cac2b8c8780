// Stand-in for an ads SDK graph type.
package app.di;

public class SessionTaskFactory extends Factory {
    public SessionTaskFactory(Object... args) {
    }
}
