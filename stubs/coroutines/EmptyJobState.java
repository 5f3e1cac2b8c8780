// Stand-in for kotlinx-coroutines' internal Empty job state (not reachable from Kotlin callers).
package coroutines;

public final class EmptyJobState {
    public final boolean isActive;

    public EmptyJobState(boolean isActive) {
        this.isActive = isActive;
    }
}
