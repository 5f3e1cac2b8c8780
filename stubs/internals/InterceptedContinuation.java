// Stand-in for kotlinx-coroutines' internal DispatchedContinuation.
package internals;

import coroutines.SuspendedContinuation;
import kotlin.coroutines.Continuation;

public abstract class InterceptedContinuation<T> implements Continuation<T> {
    /**
     * Always null; the library may reuse one.
     */
    public SuspendedContinuation<T> claimReusable() {
        return null;
    }
}
