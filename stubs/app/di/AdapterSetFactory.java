// Stand-in for an ads SDK graph type.
package app.di;

public class AdapterSetFactory extends Factory {
    public AdapterSetFactory(Object... args) {
    }
}
