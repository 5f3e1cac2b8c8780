// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentConfigFactory extends Factory {
    public ConsentConfigFactory(Object... args) {
    }
}
