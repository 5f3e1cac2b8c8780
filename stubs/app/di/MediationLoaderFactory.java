// Stand-in for an ads SDK graph type.
package app.di;

public class MediationLoaderFactory extends Factory {
    public MediationLoaderFactory(Object... args) {
    }
}
