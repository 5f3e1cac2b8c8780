// Stand-in for an ads SDK graph type.
package app.di;

public class RouteTableFactory extends Factory implements Provider {
    public RouteTableFactory(Object... args) {
    }
}
