// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class SetProvider extends Factory {
    public final java.util.List providers;
    public final java.util.List collectionProviders;

    public SetProvider(java.util.List providers, java.util.List collectionProviders) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }

    public static SetProviderBuilder builder(int individual, int collection) {
        return new SetProviderBuilder(individual, collection);
    }
}
