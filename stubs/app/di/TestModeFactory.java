// Stand-in for an ads SDK graph type.
package app.di;

public class TestModeFactory extends Factory implements Provider {
    public TestModeFactory(Object... args) {
    }
}
