// Stand-in for an ads SDK graph type.
package app.di;

public class FormatFactory extends Factory implements Provider {
    public FormatFactory(Object... args) {
    }
}
