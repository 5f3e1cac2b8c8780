// Stand-in for an ads SDK graph type.
package app.di;

public class TracerAdapterFactory extends Factory {
    public TracerAdapterFactory(Object... args) {
    }
}
