// Stand-in for an ads SDK graph type.
package app.di;

public class TokenConfigSignalFactory extends Factory implements Provider {
    public TokenConfigSignalFactory(Object... args) {
    }
}
