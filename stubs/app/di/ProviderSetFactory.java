// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class ProviderSetFactory extends SetProvider {
    public ProviderSetFactory(java.util.List providers, java.util.List collectionProviders) {
        super(providers, collectionProviders);
    }
}
