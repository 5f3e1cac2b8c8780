// Stand-in for the ads SDK's injection runtime (Dagger-like).
package app.di;

public class MapCapacity {
    public static int forSize(int size) {
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }
}
