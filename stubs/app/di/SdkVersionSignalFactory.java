// Stand-in for an ads SDK graph type.
package app.di;

public class SdkVersionSignalFactory extends Factory implements Provider {
    public SdkVersionSignalFactory(Object... args) {
    }
}
