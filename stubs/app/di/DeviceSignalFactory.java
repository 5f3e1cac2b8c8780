// Stand-in for an ads SDK graph type.
package app.di;

public class DeviceSignalFactory extends Factory {
    public DeviceSignalFactory(Object... args) {
    }
}
