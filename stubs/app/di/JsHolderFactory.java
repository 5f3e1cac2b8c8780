// Stand-in for an ads SDK graph type.
package app.di;

public class JsHolderFactory extends Factory {
    public JsHolderFactory(Object... args) {
    }
}
