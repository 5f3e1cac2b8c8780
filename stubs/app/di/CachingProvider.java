// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class CachingProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public final Provider delegate;
    public Object instance = UNINITIALIZED;

    public CachingProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(Provider provider) {
        return provider instanceof CachingProvider ? provider : new CachingProvider(provider);
    }

    public synchronized Object get() {
        if (instance == UNINITIALIZED) {
            instance = delegate.get();
        }
        return instance;
    }
}
