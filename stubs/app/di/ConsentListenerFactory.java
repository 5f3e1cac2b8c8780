// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentListenerFactory extends Factory {
    public ConsentListenerFactory(Object... args) {
    }
}
