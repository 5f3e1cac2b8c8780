// Stand-in for an ads SDK graph type.
package app.di;

public class MediationDefaults {
    public static AdapterOptions ADAPTER_OPTIONS;
}
