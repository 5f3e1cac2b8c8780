// Stand-in for an ads SDK graph type.
package app.di;

public class DefaultStoreFactory extends Factory {
    public DefaultStoreFactory(Object... args) {
    }
}
