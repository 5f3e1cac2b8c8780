// Stand-in for an ads SDK graph type.
package app.di;

public class AdRouteFactory extends Factory {
    public AdRouteFactory(Object... args) {
    }
}
