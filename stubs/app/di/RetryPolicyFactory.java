// Stand-in for an ads SDK graph type.
package app.di;

public class RetryPolicyFactory extends Factory implements Provider {
    public RetryPolicyFactory(Object... args) {
    }
}
