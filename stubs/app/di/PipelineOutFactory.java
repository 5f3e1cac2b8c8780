// Stand-in for an ads SDK graph type.
package app.di;

public class PipelineOutFactory extends Factory {
    public PipelineOutFactory(Object... args) {
    }
}
