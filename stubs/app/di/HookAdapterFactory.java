// Stand-in for an ads SDK graph type.
package app.di;

public class HookAdapterFactory extends Factory implements Provider {
    public HookAdapterFactory(Object... args) {
    }
}
