// Stand-in for an ads SDK graph type.
package app.di;

public class CookieTokenSignalFactory extends Factory implements Provider {
    public CookieTokenSignalFactory(Object... args) {
    }
}
