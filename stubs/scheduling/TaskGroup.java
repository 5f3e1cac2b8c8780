// Stand-in for okhttp's TaskQueue, whose name is internal to okhttp.
package scheduling;

public class TaskGroup {
    public String name;
}
