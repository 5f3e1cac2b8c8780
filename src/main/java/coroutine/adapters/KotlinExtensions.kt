package coroutine.adapters

import com.bumptech.glide.manager.CoroutineSupport

import coroutines.DispatcherPool

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

suspend fun suspendAndThrow(e: Exception) {
  suspendCoroutineUninterceptedOrReturn<Unit> { c ->
    DispatcherPool.background.dispatch(c.context) { CoroutineSupport.intercepted(c).resumeWithException(e) }
    COROUTINE_SUSPENDED
  }
}
