// Stand-in for an ads SDK graph type.
package app.di;

public class AuthorizedCookiesFactory extends Factory implements Provider {
    public AuthorizedCookiesFactory(Object... args) {
    }
}
