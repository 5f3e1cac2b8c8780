// Stand-in for an ads SDK graph type.
package app.di;

public class MediaGraphFactory extends Factory {
    public MediaGraphFactory(Object... args) {
    }
}
