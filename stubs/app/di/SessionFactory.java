// Stand-in for an ads SDK graph type.
package app.di;

public class SessionFactory extends Factory implements Provider {
    public SessionFactory(Object... args) {
    }
}
