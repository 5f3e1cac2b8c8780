// Stand-in for an ads SDK graph type.
package app.di;

public class KeyedResolverFactory extends Factory {
    public KeyedResolverFactory(Object... args) {
    }
}
