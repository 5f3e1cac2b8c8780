// Stand-in for an ads SDK graph type.
package app.di;

public class NameFactory extends Factory implements Provider {
    public NameFactory(Object... args) {
    }
}
