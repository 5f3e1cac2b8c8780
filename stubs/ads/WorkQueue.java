// Stand-in for an ads SDK work queue created with a size.
package ads;

public class WorkQueue {
    public WorkQueue(int size) {
    }
}
