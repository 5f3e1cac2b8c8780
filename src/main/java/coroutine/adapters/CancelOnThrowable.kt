package coroutine.adapters

class CancelOnThrowable(private val job: CancellableJob) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
      job.cancel()
    }
  }
