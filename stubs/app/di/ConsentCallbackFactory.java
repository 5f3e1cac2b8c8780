// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentCallbackFactory extends Factory {
    public ConsentCallbackFactory(Object... args) {
    }
}
