// Stand-in for an ads SDK graph type.
package app.di;

public class RequestFactory extends Factory {
    public RequestFactory(Object... args) {
    }
}
