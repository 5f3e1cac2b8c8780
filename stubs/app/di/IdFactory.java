// Stand-in for an ads SDK graph type.
package app.di;

public class IdFactory extends Factory implements Provider {
    public IdFactory(Object... args) {
    }
}
