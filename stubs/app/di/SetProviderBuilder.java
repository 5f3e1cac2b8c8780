// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class SetProviderBuilder {
    public final java.util.List providers;
    public final java.util.List collectionProviders;

    public SetProviderBuilder(int individual, int collection) {
        providers = new java.util.ArrayList(individual);
        collectionProviders = new java.util.ArrayList(collection);
    }

    public SetProviderBuilder addProvider(Provider provider) {
        providers.add(provider);
        return this;
    }

    public SetProviderBuilder add(Provider provider) {
        return addProvider(provider);
    }

    public SetProviderBuilder addCollectionProvider(Provider provider) {
        collectionProviders.add(provider);
        return this;
    }

    public Provider build() {
        return new SetProvider(providers, collectionProviders);
    }
}
