// Stand-in for an ads SDK graph type.
package app.di;

public class TokenSignalFactory extends Factory {
    public TokenSignalFactory(Object... args) {
    }
}
