// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkBindingFactory extends Factory {
    public NetworkBindingFactory(Object... args) {
    }
}
