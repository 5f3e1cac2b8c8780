// Stand-in for an ads SDK graph type.
package app.di;

public class BannerFactory extends Factory implements Provider {
    public BannerFactory(Object... args) {
    }
}
