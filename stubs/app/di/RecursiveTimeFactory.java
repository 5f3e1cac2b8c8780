// Stand-in for an ads SDK graph type.
package app.di;

public class RecursiveTimeFactory extends Factory {
    public RecursiveTimeFactory(Object... args) {
    }
}
