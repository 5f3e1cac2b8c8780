// Stand-in for an ads SDK graph type.
package app.di;

public class SessionManagerFactory extends Factory {
    public SessionManagerFactory(Object... args) {
    }
}
