// Stand-in for an ads SDK graph type.
package app.di;

public class AppStateFactory extends Factory {
    public AppStateFactory(Object... args) {
    }
}
