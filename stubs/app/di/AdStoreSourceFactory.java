// Stand-in for an ads SDK graph type.
package app.di;

public class AdStoreSourceFactory extends Factory implements Provider {
    public AdStoreSourceFactory(Object... args) {
    }
}
