// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class MapProvider extends Factory {
    public static final int SIZE = 0;
    public final java.util.Map providers;

    public MapProvider(java.util.Map providers) {
        this.providers = providers;
    }
}
