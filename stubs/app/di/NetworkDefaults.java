// Stand-in for an ads SDK graph type.
package app.di;

public class NetworkDefaults {
    public static NetworkPolicy POLICY;
    public static Provider SETTINGS;
}
