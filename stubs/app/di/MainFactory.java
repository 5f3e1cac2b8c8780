// Stand-in for an ads SDK graph type.
package app.di;

public class MainFactory extends Factory implements Provider {
    public MainFactory(Object... args) {
    }
}
