// Stand-in for an ads SDK graph type.
package app.di;

public class VerticalOptOutFactory extends Factory implements Provider {
    public VerticalOptOutFactory(Object... args) {
    }
}
