// Stand-in for an ads SDK graph type.
package app.di;

public class CookieKeyFactory extends Factory {
    public CookieKeyFactory(Object... args) {
    }
}
