// Stand-in for an ads SDK graph type.
package app.di;

public class JsBridgeFactory extends Factory {
    public JsBridgeFactory(Object... args) {
    }
}
