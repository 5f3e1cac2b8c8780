// Stand-in for an ads SDK graph type.
package app.di;

public class JsListenerFactory extends Factory {
    public JsListenerFactory(Object... args) {
    }
}
