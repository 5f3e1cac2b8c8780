/*
 * Cancels the wrapped Retrofit call whenever invoked, ignoring the throwable.
 */
package coroutine.adapters

import retrofit2.Call

class CancelOnThrowable(private val call: Call<*>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
      call.cancel()
    }
  }
