// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class ProviderMapFactory extends MapProvider {
    public ProviderMapFactory(java.util.Map providers) {
        super(providers);
    }
}
