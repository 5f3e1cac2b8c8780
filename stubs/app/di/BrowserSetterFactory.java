// Stand-in for an ads SDK graph type.
package app.di;

public class BrowserSetterFactory extends Factory implements Provider {
    public BrowserSetterFactory(Object... args) {
    }
}
