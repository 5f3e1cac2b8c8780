// Stand-in for an ads SDK graph type.
package app.di;

public class ConsentPolicyFactory extends Factory implements Provider {
    public ConsentPolicyFactory(Object... args) {
    }
}
