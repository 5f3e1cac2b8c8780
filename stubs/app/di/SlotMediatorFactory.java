// Stand-in for an ads SDK graph type.
package app.di;

public class SlotMediatorFactory extends Factory {
    public SlotMediatorFactory(Object... args) {
    }
}
