// Stand-in for an ads SDK graph type.
package app.di;

public class SessionStoreFactory extends Factory {
    public SessionStoreFactory(Object... args) {
    }
}
