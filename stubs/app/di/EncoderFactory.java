// Stand-in for an ads SDK graph type.
package app.di;

public class EncoderFactory extends Factory implements Provider {
    public EncoderFactory(Object... args) {
    }
}
