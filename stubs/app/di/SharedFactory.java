// Stand-in for an ads SDK graph type.
package app.di;

public class SharedFactory extends Factory {
    public SharedFactory(Object... args) {
    }
}
