// Stand-in for an ads SDK graph type.
package app.di;

public class LinkerFactory extends Factory {
    public LinkerFactory(Object... args) {
    }
}
