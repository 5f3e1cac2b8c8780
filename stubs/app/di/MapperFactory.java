// Stand-in for an ads SDK graph type.
package app.di;

public class MapperFactory extends Factory {
    public MapperFactory(Object... args) {
    }
}
