// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class ProviderValueMapFactory extends MapProvider {
    public ProviderValueMapFactory(java.util.Map providers) {
        super(providers);
    }
}
