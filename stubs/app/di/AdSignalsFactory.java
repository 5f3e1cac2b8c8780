// Stand-in for an ads SDK graph type.
package app.di;

public class AdSignalsFactory extends Factory {
    public AdSignalsFactory(Object... args) {
    }
}
