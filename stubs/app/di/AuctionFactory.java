// Stand-in for an ads SDK graph type.
package app.di;

public class AuctionFactory extends Factory {
    public AuctionFactory(Object... args) {
    }
}
