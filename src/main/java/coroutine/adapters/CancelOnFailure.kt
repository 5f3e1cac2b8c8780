package coroutine.adapters

class CancelOnFailure(private val job: CancellableJob) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    job.cancel()
  }
}
