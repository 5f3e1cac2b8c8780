// Stand-in for an ads SDK graph type.
package app.di;

public class RouteFactory extends Factory implements Provider {
    public RouteFactory(Object... args) {
    }
}
