// Stand-in for an ads SDK graph type.
package app.di;

public class CookieConfigStateFactory extends Factory implements Provider {
    public CookieConfigStateFactory(Object... args) {
    }
}
