// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class ProviderMapProvider extends MapProvider {
    public ProviderMapProvider(java.util.Map providers) {
        super(providers);
    }
}
