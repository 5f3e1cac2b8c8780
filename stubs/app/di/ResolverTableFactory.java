// Stand-in for an ads SDK graph type.
package app.di;

public class ResolverTableFactory extends Factory {
    public ResolverTableFactory(Object... args) {
    }
}
