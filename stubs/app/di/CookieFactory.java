// Stand-in for an ads SDK graph type.
package app.di;

public class CookieFactory extends Factory {
    public CookieFactory(Object... args) {
    }
}
