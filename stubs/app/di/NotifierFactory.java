// Stand-in for an ads SDK graph type.
package app.di;

public class NotifierFactory extends Factory {
    public NotifierFactory(Object... args) {
    }
}
