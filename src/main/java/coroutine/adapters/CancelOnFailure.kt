package coroutine.adapters

import retrofit2.Call

class CancelOnFailure(private val job: Call<*>) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    job.cancel()
  }
}
