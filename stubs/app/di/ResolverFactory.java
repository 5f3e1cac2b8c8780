// Stand-in for an ads SDK graph type.
package app.di;

public class ResolverFactory extends Factory {
    public ResolverFactory(Object... args) {
    }
}
