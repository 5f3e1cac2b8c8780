// Stand-in for an ads SDK graph type.
package app.di;

public class PipelineHolderFactory extends Factory implements Provider {
    public PipelineHolderFactory(Object... args) {
    }
}
