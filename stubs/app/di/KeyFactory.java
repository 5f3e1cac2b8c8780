// Stand-in for an ads SDK graph type.
package app.di;

public class KeyFactory extends Factory {
    public KeyFactory(Object... args) {
    }
}
