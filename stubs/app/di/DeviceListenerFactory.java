// Stand-in for an ads SDK graph type.
package app.di;

public class DeviceListenerFactory extends Factory {
    public DeviceListenerFactory(Object... args) {
    }
}
