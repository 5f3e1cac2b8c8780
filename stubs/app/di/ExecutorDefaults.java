// Stand-in for an ads SDK graph type.
package app.di;

public class ExecutorDefaults {
    public static Provider CLOCK_REF;
    public static ExecutorProvider EXECUTOR;
}
