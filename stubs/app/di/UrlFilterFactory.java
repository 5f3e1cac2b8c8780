// Stand-in for an ads SDK graph type.
package app.di;

public class UrlFilterFactory extends Factory {
    public UrlFilterFactory(Object... args) {
    }
}
