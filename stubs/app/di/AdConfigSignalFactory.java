// Stand-in for an ads SDK graph type.
package app.di;

public class AdConfigSignalFactory extends Factory {
    public AdConfigSignalFactory(Object... args) {
    }
}
