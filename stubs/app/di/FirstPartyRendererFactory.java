// Stand-in for an ads SDK graph type.
package app.di;

public class FirstPartyRendererFactory extends Factory implements Provider {
    public FirstPartyRendererFactory(Object... args) {
    }
}
