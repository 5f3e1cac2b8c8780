// Stand-in for an ads SDK graph type.
package app.di;

public class TestModeSetterFactory extends Factory implements Provider {
    public TestModeSetterFactory(Object... args) {
    }
}
