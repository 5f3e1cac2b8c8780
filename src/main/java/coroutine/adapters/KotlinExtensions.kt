/*
 * Throws e from a suspend function only after a real suspension, resuming through
 * Dispatchers.Default.
 */
package coroutine.adapters

import com.bumptech.glide.manager.CoroutineSupport

import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(e: Exception) {
  suspendCoroutineUninterceptedOrReturn<Unit> { c ->
    Dispatchers.Default.dispatch(c.context) { CoroutineSupport.intercepted(c).resumeWithException(e) }
    // Returning this marker means the caller has suspended; the dispatched block later resumes it
    // with e.
    COROUTINE_SUSPENDED
  }
}
