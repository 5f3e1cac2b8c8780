// Stand-in for an ads SDK graph type.
package app.di;

public class OpenHandlerFactory extends Factory implements Provider {
    public OpenHandlerFactory(Object... args) {
    }
}
