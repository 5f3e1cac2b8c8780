// Stand-in for an ads SDK graph type.
package app.di;

public class PolicyDefaults {
    public static Provider BANNER_POLICY;
    public static DefaultPolicy DEFAULT_POLICY;
    public static ResolverPolicy RESOLVER_POLICY;
    public static Provider TRACER;
}
