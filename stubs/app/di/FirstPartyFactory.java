// Stand-in for an ads SDK graph type.
package app.di;

public class FirstPartyFactory extends Factory {
    public FirstPartyFactory(Object... args) {
    }
}
