// Stand-in for kotlinx-coroutines' internal handleCoroutineExceptionImpl: hands the exception to the
// current thread's uncaught-exception handler.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionFallback {
    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
