// Stand-in for an ads SDK graph type.
package app.di;

public class RequestsFactory extends Factory implements Provider {
    public RequestsFactory(Object... args) {
    }
}
