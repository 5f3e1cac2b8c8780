// Stand-in for an ads SDK graph type.
package app.di;

public class EventFactory extends Factory implements Provider {
    public EventFactory(Object... args) {
    }
}
