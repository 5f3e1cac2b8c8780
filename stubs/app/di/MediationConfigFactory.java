// Stand-in for an ads SDK graph type.
package app.di;

public class MediationConfigFactory extends Factory {
    public MediationConfigFactory(Object... args) {
    }
}
