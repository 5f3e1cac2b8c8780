// Stand-in for an ads SDK graph type.
package app.di;

public class StateFactory extends Factory {
    public StateFactory(Object... args) {
    }
}
