// Stand-in for an ads SDK graph type.
package app.di;

public class SetterFactory extends Factory implements Provider {
    public SetterFactory(Object... args) {
    }
}
