// Stand-in for an ads SDK graph type.
package app.di;

public class TokenStoreFactory extends Factory implements Provider {
    public TokenStoreFactory(Object... args) {
    }

    public static TokenStore provide(Clock clock) {
        return null;
    }
}
