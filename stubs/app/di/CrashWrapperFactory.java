// Stand-in for an ads SDK graph type.
package app.di;

public class CrashWrapperFactory extends Factory {
    public CrashWrapperFactory(Object... args) {
    }
}
