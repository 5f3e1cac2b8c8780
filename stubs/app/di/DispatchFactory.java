// Stand-in for an ads SDK graph type.
package app.di;

public class DispatchFactory extends Factory implements Provider {
    public DispatchFactory(Object... args) {
    }
}
