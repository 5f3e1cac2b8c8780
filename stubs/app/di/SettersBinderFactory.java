// Stand-in for an ads SDK graph type.
package app.di;

public class SettersBinderFactory extends Factory {
    public SettersBinderFactory(Object... args) {
    }
}
