// Stand-in for an ads SDK graph type.
package app.di;

public class LifecycleModule {
    public static Provider FIRST_PARTY_CONFIG;
    public static Provider NETWORK_CONFIG;
    public static LifecycleOptions OPTIONS;
    public static LifecyclePolicy POLICY;
}
