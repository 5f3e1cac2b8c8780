// Stand-in for an ads SDK graph type.
package app.di;

public class ObserverFactory extends Factory implements Provider {
    public ObserverFactory(Object... args) {
    }
}
