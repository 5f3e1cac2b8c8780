// Stand-in for an ads SDK graph type.
package app.di;

public class AdUnitSourceFactory extends Factory {
    public AdUnitSourceFactory(Object... args) {
    }
}
