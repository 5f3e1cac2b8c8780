// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class SingletonProvider extends CachingProvider {
    public SingletonProvider(Provider delegate) {
        super(delegate);
    }
}
