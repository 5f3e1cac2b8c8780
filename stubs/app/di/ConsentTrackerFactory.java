// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentTrackerFactory extends Factory {
    public ConsentTrackerFactory(Object... args) {
    }
}
