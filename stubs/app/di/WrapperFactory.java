// Stand-in for an ads SDK graph type.
package app.di;

public class WrapperFactory extends Factory implements Provider {
    public WrapperFactory(Object... args) {
    }
}
