// Stand-in for an ads SDK graph type.
package app.di;

public class ViolationFactory extends Factory implements Provider {
    public ViolationFactory(Object... args) {
    }
}
