// Stand-in for an ads SDK graph type.
package app.di;

public class OptOutFactory extends Factory implements Provider {
    public OptOutFactory(Object... args) {
    }
}
