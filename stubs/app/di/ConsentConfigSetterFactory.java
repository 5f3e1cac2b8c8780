// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentConfigSetterFactory extends Factory {
    public ConsentConfigSetterFactory(Object... args) {
    }
}
