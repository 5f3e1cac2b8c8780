// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentHandlerFactory extends Factory {
    public ConsentHandlerFactory(Object... args) {
    }
}
