// Stand-in for an ads SDK graph type.
package app.di;

public class AdAdapterFactory extends Factory {
    public AdAdapterFactory(Object... args) {
    }
}
