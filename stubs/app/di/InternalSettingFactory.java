// Stand-in for an ads SDK graph type.
package app.di;

public class InternalSettingFactory extends Factory implements Provider {
    public InternalSettingFactory(Object... args) {
    }
}
