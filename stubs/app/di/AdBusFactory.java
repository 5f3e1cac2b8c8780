// Stand-in for an ads SDK graph type.
package app.di;

public class AdBusFactory extends Factory {
    public AdBusFactory(Object... args) {
    }
}
