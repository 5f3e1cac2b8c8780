// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class CollectionUtil {
    public static int mapCapacity(int size) {
        return MapCapacity.forSize(size);
    }
}
