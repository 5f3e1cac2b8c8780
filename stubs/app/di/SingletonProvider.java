// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class SingletonProvider extends CachingProvider {
    public static final Object INIT = UNINITIALIZED;

    public SingletonProvider(Provider delegate) {
        super(delegate);
    }
}
