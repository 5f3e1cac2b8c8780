// Stand-in for an ads SDK graph type.
package app.di;

public class SignalProviders {
    public static ScopeFactory SCOPE_FACTORY;
    public static Provider TIMEOUT;
}
