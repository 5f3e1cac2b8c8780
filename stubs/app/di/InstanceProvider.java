// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class InstanceProvider implements Provider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static Provider of(Object instance) {
        return new InstanceProvider(java.util.Objects.requireNonNull(instance));
    }

    public static Provider ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }

    public Object get() {
        return instance;
    }
}
