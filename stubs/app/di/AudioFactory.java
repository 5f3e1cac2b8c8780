// Stand-in for an ads SDK graph type.
package app.di;

public class AudioFactory extends Factory implements Provider {
    public AudioFactory(Object... args) {
    }
}
