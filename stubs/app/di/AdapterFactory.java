// Stand-in for an ads SDK graph type.
package app.di;

public class AdapterFactory extends Factory implements Provider {
    public AdapterFactory(Object... args) {
    }
}
