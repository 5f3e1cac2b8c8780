// Stand-in for an ads SDK graph type.
package app.di;

public class BannerLoaderFactory extends Factory {
    public BannerLoaderFactory(Object... args) {
    }
}
