// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class MapSizes {
    public static int capacityFor(int size) {
        return MapCapacity.forSize(size);
    }
}
