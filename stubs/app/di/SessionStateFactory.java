// Stand-in for an ads SDK graph type.
package app.di;

public class SessionStateFactory extends Factory {
    public SessionStateFactory(Object... args) {
    }
}
