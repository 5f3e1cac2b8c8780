// Stand-in for an ads SDK graph type.
package app.di;

public class BridgeLinkFactory extends Factory {
    public BridgeLinkFactory(Object... args) {
    }
}
