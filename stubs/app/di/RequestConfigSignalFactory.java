// Stand-in for an ads SDK graph type.
package app.di;

public class RequestConfigSignalFactory extends Factory implements Provider {
    public RequestConfigSignalFactory(Object... args) {
    }
}
