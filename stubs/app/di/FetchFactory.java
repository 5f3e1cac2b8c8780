// Stand-in for an ads SDK graph type.
package app.di;

public class FetchFactory extends Factory implements Provider {
    public FetchFactory(Object... args) {
    }
}
