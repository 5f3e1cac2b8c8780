// Stand-in for an ads SDK graph type.
package app.di;

public class UriFactory extends Factory {
    public UriFactory(Object... args) {
    }
}
