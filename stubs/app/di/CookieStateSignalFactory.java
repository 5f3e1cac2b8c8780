// Stand-in for an ads SDK graph type.
package app.di;

public class CookieStateSignalFactory extends Factory implements Provider {
    public CookieStateSignalFactory(Object... args) {
    }
}
