// Stand-in for an ads SDK graph type.
package app.di;

public class PipelineEntryFactory extends Factory {
    public PipelineEntryFactory(Object... args) {
    }
}
