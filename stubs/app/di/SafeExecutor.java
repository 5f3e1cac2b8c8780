// Stand-in for an ads SDK graph type.
package app.di;

public class SafeExecutor {
    public static AdapterConfig ADAPTER_CONFIG;
    public static Provider SLOT_CONFIG;
    public static TaskSource TASK_SOURCE;
}
