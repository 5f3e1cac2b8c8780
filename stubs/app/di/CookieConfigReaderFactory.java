// Stand-in for an ads SDK graph type.
package app.di;

public class CookieConfigReaderFactory extends Factory {
    public CookieConfigReaderFactory(Object... args) {
    }
}
