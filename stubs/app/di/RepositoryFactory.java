// Stand-in for an ads SDK graph type.
package app.di;

public class RepositoryFactory extends Factory {
    public RepositoryFactory(Object... args) {
    }

    public static AdStorage provideStorage(AppContextModule context) {
        return null;
    }
}
