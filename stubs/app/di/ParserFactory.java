// Stand-in for an ads SDK graph type.
package app.di;

public class ParserFactory extends Factory {
    public ParserFactory(Object... args) {
    }
}
