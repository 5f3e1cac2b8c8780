// Stand-in for an ads SDK graph type.
package app.di;

public class AdStoreFactory extends Factory implements Provider {
    public AdStoreFactory(Object... args) {
    }
}
