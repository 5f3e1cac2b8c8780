// Stand-in for an ads SDK graph type.
package app.di;

public class StreamLoader {
    public static HostConfig HOST_CONFIG;
    public static MediationOptions MEDIATION_OPTIONS;
}
