// Stand-in for an ads SDK graph type.
package app.di;

public class MediationSourceFactory extends Factory {
    public MediationSourceFactory(Object... args) {
    }
}
