// Stand-in for an ads SDK graph type.
package app.di;

public class InspectorFactory extends Factory implements Provider {
    public InspectorFactory(Object... args) {
    }
}
