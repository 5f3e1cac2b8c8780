// Stand-in for an ads SDK graph type.
package app.di;

public class CookieSetterFactory extends Factory {
    public CookieSetterFactory(Object... args) {
    }
}
