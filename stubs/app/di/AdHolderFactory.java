// Stand-in for an ads SDK graph type.
package app.di;

public class AdHolderFactory extends Factory implements Provider {
    public AdHolderFactory(Object... args) {
    }
}
