// Stand-in for an ads SDK graph type.
package app.di;

public class FormatterFactory extends Factory {
    public FormatterFactory(Object... args) {
    }
}
