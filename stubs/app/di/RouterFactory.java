// Stand-in for an ads SDK graph type.
package app.di;

public class RouterFactory extends Factory implements Provider {
    public RouterFactory(Object... args) {
    }
}
