// Stand-in for an ads SDK graph type.
package app.di;

public class HostFactory extends Factory {
    public HostFactory(Object... args) {
    }
}
