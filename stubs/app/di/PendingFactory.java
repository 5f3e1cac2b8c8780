// Stand-in for an ads SDK graph type.
package app.di;

public class PendingFactory extends Factory implements Provider {
    public PendingFactory(Object... args) {
    }
}
