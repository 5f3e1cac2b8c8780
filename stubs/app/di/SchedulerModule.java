// Stand-in for an ads SDK graph type.
package app.di;

public class SchedulerModule {
    public static SchedulerPolicy POLICY;
    public static SchedulerRoute ROUTE;
}
