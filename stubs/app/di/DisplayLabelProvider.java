// Stand-in for an ads SDK graph type.
package app.di;

public class DisplayLabelProvider extends Factory implements Provider {
}
