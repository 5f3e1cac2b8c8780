// Stand-in for an ads SDK graph type.
package app.di;

public class ListenerHubFactory extends Factory {
    public ListenerHubFactory(Object... args) {
    }
}
