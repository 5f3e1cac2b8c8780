// Stand-in for an ads SDK graph type.
package app.di;

public class TimeFactory extends Factory {
    public TimeFactory(Object... args) {
    }
}
