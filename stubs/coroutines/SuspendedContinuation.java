// Stand-in for kotlinx-coroutines' internal CancellableContinuationImpl.
package coroutines;

import kotlin.coroutines.Continuation;

public class SuspendedContinuation<T> {
    public final Continuation<?> delegate;
    public final int resumeMode;

    public SuspendedContinuation(Continuation<?> delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    /**
     * Always false; the library's can reset and return true.
     */
    public boolean resetReusable() {
        return false;
    }
}
