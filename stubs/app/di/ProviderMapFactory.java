// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class ProviderMapFactory extends MapProvider {
    public static final int INIT = 0;

    public ProviderMapFactory(java.util.Map providers) {
        super(providers);
    }
}
