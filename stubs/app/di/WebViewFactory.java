// Stand-in for an ads SDK graph type.
package app.di;

public class WebViewFactory extends Factory {
    public WebViewFactory(Object... args) {
    }
}
