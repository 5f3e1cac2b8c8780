// Stand-in for an ads SDK graph type.
package app.di;

public class CookieConfigFactory extends Factory {
    public CookieConfigFactory(Object... args) {
    }
}
