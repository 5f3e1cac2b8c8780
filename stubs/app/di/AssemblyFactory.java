// Stand-in for an ads SDK graph type.
package app.di;

public class AssemblyFactory extends Factory {
    public AssemblyFactory(Object... args) {
    }
}
