// Stand-in for an ads SDK graph type.
package app.di;

public class PipelineBuilderFactory extends Factory {
    public PipelineBuilderFactory(Object... args) {
    }
}
