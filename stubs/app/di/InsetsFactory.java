// Stand-in for an ads SDK graph type.
package app.di;

public class InsetsFactory extends Factory implements Provider {
    public InsetsFactory(Object... args) {
    }
}
