/*
 * Gathers unrelated helpers behind one stateless class: a key-pair generator factory, a notifier
 * callback and a thread-pool builder on instances, plus companion utilities for task logging,
 * duration formatting and coroutine continuations. The companion also holds shared values built
 * once when it is initialized. Coroutine errors go from handleCoroutineException to the context's
 * CoroutineExceptionHandler or to CoroutineExceptionFallback. When the handler itself throws,
 * handleSuppressed attaches the original error to a wrapper before the fallback runs.
 */
package com.bumptech.glide.manager

import android.view.MotionEvent

import com.google.crypto.tink.subtle.EngineWrapper
import ads.ExtractorOutput
import com.bumptech.glide.manager.LifecycleCallbacks
import ads.Notifiable
import ads.SeekMap
import ads.StateHolder
import ads.TrackOutput
import com.bumptech.glide.manager.ValueProvider
import ads.WorkQueue

import coroutines.CoroutineExceptionFallback
import coroutines.EmptyJobState
import kotlinx.coroutines.CoroutineExceptionHandler
import coroutines.SuspendedContinuation

import internals.InterceptedContinuation
import internals.Marker

import platform.PlatformSupport

import okhttp3.internal.concurrent.Task
import scheduling.TaskGroup
import okhttp3.internal.concurrent.TaskRunner

import java.security.KeyPairGenerator
import java.security.Provider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

class CoroutineSupport : ManagedComponent, EngineWrapper<Any>, LifecycleCallbacks, ValueProvider, ExtractorOutput {

    /**
     * Each ExtractorOutput callback here (seekMap, track, endTracks) throws
     * UnsupportedOperationException, so this class cannot act as a real extractor sink.
     */
    override fun seekMap(map: SeekMap) {
        throw UnsupportedOperationException()
    }

    /**
     * With a null provider the JCA default provider lookup is used; otherwise only that provider
     * is asked for the algorithm.
     */
    override fun getInstance(algorithm: String?, provider: Provider?): Any {
        return if (provider == null) KeyPairGenerator.getInstance(algorithm)
        else KeyPairGenerator.getInstance(algorithm, provider)
    }

    /**
     * The argument must be a Notifiable; any other type fails the cast with ClassCastException
     * before signal is reached.
     */
    override fun accept(notifiable: Any?) {
        (notifiable as Notifiable).signal()
    }

    /**
     * Has no effect, since the class keeps no state to reset.
     */
    override fun reset() {
    }

    /**
     * Core and maximum size are both threads, and the queue is unbounded, so extra tasks wait
     * instead of adding threads. A threads value of zero is rejected by ThreadPoolExecutor.
     */
    fun newExecutor(threads: Int, threadFactory: ThreadFactory, i2: Int): ExecutorService {
        val threadPoolExecutor = ThreadPoolExecutor(
            threads,
            threads,
            60L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            threadFactory
        )
        // Lets even core threads exit after 60 idle seconds, so an unused pool shrinks to zero
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // Wrapping hides the ThreadPoolExecutor, so callers cannot cast back and change pool size
        // or timeouts.
        return Executors.unconfigurableExecutorService(threadPoolExecutor)
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    companion object Companion {
        @JvmField
        val completingAlready = Marker("COMPLETING_ALREADY")
        @JvmField
        val completingWaitingChildren = Marker("COMPLETING_WAITING_CHILDREN")
        @JvmField
        val completingRetry = Marker("COMPLETING_RETRY")
        @JvmField
        val tooLateToCancel = Marker("TOO_LATE_TO_CANCEL")
        @JvmField
        val sealed = Marker("SEALED")

        @JvmField
        val emptyNew = EmptyJobState(false)

        @JvmField
        val emptyActive = EmptyJobState(true)

        @JvmField
        val instance1 = CoroutineSupport()

        @JvmField
        val instance2 = CoroutineSupport()

        @JvmField
        val queue = WorkQueue(1)

        @JvmField
        val holder = StateHolder()


        /**
         * Logs at FINE level with the message left-aligned in 22 characters so task names line up,
         * e.g. "Q1 scheduled" + 13 spaces + ": job".
         */
        @JvmStatic
        fun logTask(task: Task, taskQueue: TaskGroup, message: String) {
            TaskRunner.logger.fine(taskQueue.name +
                    " " + String.format("%-22s", message) + ": " + task.name)
        }

        /**
         * Adds [exception2] to [exception] as a suppressed exception unless both are the same.
         * @param exception the main exception
         * @param exception2 the suppressed exception
         */
        @JvmStatic
        fun handleSuppressed(exception: Throwable, exception2: Throwable) {
            // The comparison is by identity, so only the very same object is skipped; distinct but
            // equal throwables are still attached.
            if (exception !== exception2) {
                PlatformSupport.current.addSuppressed(exception, exception2)
            }
        }

        /**
         * The returned continuation has not started; resuming it with Unit runs block on receiver,
         * and its result or error goes to completion.
         */
        @JvmStatic
        fun <R, T> createCoroutineUnintercepted(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        /**
         * Input is nanoseconds, padded left to six characters. Adding half a unit before
         * truncating division rounds to the nearest unit, e.g. 1_500_000 becomes
         * (1_500_000+500_000)/1_000_000 = 2, shown as "  2 ms".
         */
        @JvmStatic
        fun formatDuration(time: Long): String {
            return String.format("%6s", when {
                // Negative branches subtract half a unit because Long division truncates toward
                // zero, so rounding stays symmetric, e.g. -1_500 gives -2 µs.
                time <= -999500000 -> "${(time - 500000000) / 1000000000} s "
                time <= -999500 -> "${(time - 500000) / 1000000} ms"
                time <= 0 -> "${(time - 500) / 1000} \u00b5s"
                // The 999500 bound switches to ms as soon as the µs value would round to 1000,
                // e.g. 999_500 becomes 1 ms, not 1000 µs.
                time < 999500 -> "${(time + 500) / 1000} \u00b5s"
                time < 999500000 -> "${(time + 500000) / 1000000} ms"
                else -> "${(time + 500000000) / 1000000000} s "
            })
        }

        @JvmStatic
        fun <T> getOrCreateDispatched(continuation: Continuation<T>): SuspendedContinuation<T> {
            // A reusable SuspendedContinuation is taken from an intercepted continuation only when
            // it can be claimed and reset; otherwise a new one is built.
            return if (continuation is InterceptedContinuation<*>) {
                val f2 = continuation.claimReusable()
                val f3: SuspendedContinuation<T>?
                f3 = if (f2 != null && f2.resetReusable()) {
                    f2 as SuspendedContinuation<T>
                } else
                    null
                f3 ?: SuspendedContinuation(continuation, 2)
            } else {
                // Non-intercepted continuations always get a fresh instance, with 1 rather than 2
                // as the second argument.
                SuspendedContinuation<T>(continuation, 1)
            }
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
            try {
                // A handler installed in the context takes priority; when it returns normally, the
                // fallback is skipped.
                val head = context[CoroutineExceptionHandler.Key];
                if (head != null) {
                    head.handleException(context, e)
                    return;
                }
            } catch (t: Throwable) {
                var originalException: Throwable? = null
                var e = e
                // When the handler throws something other than e, that error is wrapped, and e is
                // attached as suppressed so it is not lost.
                if (e !== t) {
                    originalException = RuntimeException("Exception while trying to handle coroutine exception", t)
                    originalException.let {
                        handleSuppressed(it, e)
                        e = it
                    }
                }
                // Only one fallback call runs per path: this one after a failing handler, the last
                // one when no handler exists.
                CoroutineExceptionFallback.handle(context, e)
                return
            }
            CoroutineExceptionFallback.handle(context, e)
        }

        /**
         * Wraps the continuation with the context's ContinuationInterceptor, such as a dispatcher,
         * or returns it unchanged when none is present.
         */
        @JvmStatic
        fun <T> intercepted(continuation: Continuation<T>): Continuation<T> =
            continuation.intercepted()

        /**
         * Kotlin's infix and binds tighter than ==, so every bit of source must be set in
         * event.source. For example, 0b0110 matches 0b0010 but not 0b1010, and a source of zero
         * always matches.
         */
        @JvmStatic
        fun isSourceMatch(event: MotionEvent, source: Int): Boolean {
            return event.source and source == source
        }
    }
}
