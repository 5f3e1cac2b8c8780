// Stand-in for an ads SDK graph type.
package app.di;

public class AuthorizerFactory extends Factory implements Provider {
    public AuthorizerFactory(Object... args) {
    }
}
