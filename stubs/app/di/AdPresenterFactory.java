// Stand-in for an ads SDK graph type.
package app.di;

public class AdPresenterFactory extends Factory {
    public AdPresenterFactory(Object... args) {
    }
}
