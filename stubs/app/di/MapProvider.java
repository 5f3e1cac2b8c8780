// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class MapProvider extends Factory {
    public final java.util.Map providers;

    public MapProvider(java.util.Map providers) {
        this.providers = providers;
    }
}
