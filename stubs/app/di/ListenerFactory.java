// Stand-in for an ads SDK graph type.
package app.di;

public class ListenerFactory extends Factory implements Provider {
    public ListenerFactory(Object... args) {
    }
}
