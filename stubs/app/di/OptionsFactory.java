// Stand-in for an ads SDK graph type.
package app.di;

public class OptionsFactory extends Factory {
    public OptionsFactory(Object... args) {
    }
}
