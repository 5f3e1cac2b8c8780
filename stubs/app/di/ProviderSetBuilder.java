// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class ProviderSetBuilder extends SetProviderBuilder {
    public ProviderSetBuilder(int individual, int collection) {
        super(individual, collection);
    }

    public ProviderSetBuilder add(Provider provider) {
        addProvider(provider);
        return this;
    }
}
