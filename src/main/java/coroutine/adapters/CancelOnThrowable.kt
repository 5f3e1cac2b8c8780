package coroutine.adapters

import retrofit2.Call

class CancelOnThrowable(private val job: Call<*>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
      job.cancel()
    }
  }
