// Stand-in for an ads SDK graph type.
package app.di;

public class SharedProviders {
    public static ExecutorFactory EXECUTOR;
    public static Provider SCOPE;
}
