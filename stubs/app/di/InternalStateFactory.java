// Stand-in for an ads SDK graph type.
package app.di;

public class InternalStateFactory extends Factory implements Provider {
    public InternalStateFactory(Object... args) {
    }
}
