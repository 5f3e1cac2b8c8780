// Stand-in for an ads SDK graph type.
package app.di;

public class HeaderFactory extends Factory implements Provider {
    public HeaderFactory(Object... args) {
    }
}
