// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentFactory extends Factory implements Provider {
    public ConsentFactory(Object... args) {
    }
}
