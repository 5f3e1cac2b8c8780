// Stand-in for an ads SDK graph type.
package app.di;

public class CookieBindingFactory extends Factory {
    public CookieBindingFactory(Object... args) {
    }
}
