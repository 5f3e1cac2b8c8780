// Stand-in for an ads SDK graph type.
package app.di;

public class AdRequestSourceFactory extends Factory {
    public AdRequestSourceFactory(Object... args) {
    }
}
