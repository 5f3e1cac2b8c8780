// Stand-in for an ads SDK graph type.
package app.di;

public class TestModeSettingFactory extends Factory implements Provider {
    public TestModeSettingFactory(Object... args) {
    }
}
