// Stand-in for an ads SDK graph type.
package app.di;

public class NpaFactory extends Factory implements Provider {
    public NpaFactory(Object... args) {
    }
}
