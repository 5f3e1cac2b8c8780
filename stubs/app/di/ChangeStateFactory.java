// Stand-in for an ads SDK graph type.
package app.di;

public class ChangeStateFactory extends Factory implements Provider {
    public ChangeStateFactory(Object... args) {
    }
}
