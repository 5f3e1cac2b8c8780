// Stand-in for an ads SDK graph type.
package app.di;

public class StoreConfigFactory extends Factory {
    public StoreConfigFactory(Object... args) {
    }
}
