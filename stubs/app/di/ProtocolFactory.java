// Stand-in for an ads SDK graph type.
package app.di;

public class ProtocolFactory extends Factory implements Provider {
    public ProtocolFactory(Object... args) {
    }
}
