// Stand-in for an ads SDK graph type.
package app.di;

public class JsFactory extends Factory {
    public JsFactory(Object... args) {
    }
}
