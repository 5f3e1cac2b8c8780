// Stand-in for an ads SDK graph type.
package app.di;

public class BidderProviderFactory extends Factory implements Provider {
    public BidderProviderFactory(Object... args) {
    }
}
