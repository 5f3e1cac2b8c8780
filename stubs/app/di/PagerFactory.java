// Stand-in for an ads SDK graph type.
package app.di;

public class PagerFactory extends Factory {
    public PagerFactory(Object... args) {
    }
}
