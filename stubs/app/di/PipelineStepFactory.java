// Stand-in for an ads SDK graph type.
package app.di;

public class PipelineStepFactory extends Factory {
    public PipelineStepFactory(Object... args) {
    }
}
