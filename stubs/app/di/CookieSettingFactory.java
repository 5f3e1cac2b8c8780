// Stand-in for an ads SDK graph type.
package app.di;

public class CookieSettingFactory extends Factory {
    public CookieSettingFactory(Object... args) {
    }
}
