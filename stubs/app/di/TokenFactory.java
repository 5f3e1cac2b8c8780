// Stand-in for an ads SDK graph type.
package app.di;

public class TokenFactory extends Factory implements Provider {
    public TokenFactory(Object... args) {
    }
}
