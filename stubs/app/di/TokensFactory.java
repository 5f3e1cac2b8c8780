// Stand-in for an ads SDK graph type.
package app.di;

public class TokensFactory extends Factory {
    public TokensFactory(Object... args) {
    }
}
