// Stand-in for an ads SDK graph type.
package app.di;

public class InspectorGestureFactory extends Factory {
    public InspectorGestureFactory(Object... args) {
    }
}
