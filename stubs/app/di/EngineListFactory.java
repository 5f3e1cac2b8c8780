// Stand-in for an ads SDK graph type.
package app.di;

public class EngineListFactory extends Factory {
    public EngineListFactory(Object... args) {
    }
}
