// Stand-in for an ads SDK graph type.
package app.di;

public class RequestFilterFactory extends Factory {
    public RequestFilterFactory(Object... args) {
    }
}
