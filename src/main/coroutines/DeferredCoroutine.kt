/*
 * Implements await for a deferred coroutine. A lock-free loop reads the job state and either
 * returns the unboxed value, rethrows the failure cause, or starts the job if it is still
 * incomplete. When startInternal asks for no retry, the slow path registers an AwaitContinuation
 * as a completion handler and ties it to the caller's parent job. It then races a compare-and-set
 * on the continuation's decision, so the coroutine either suspends or returns a result that has
 * already been delivered.
 */
package coroutines

import coroutines.internal.recoverFromStackFrame
import coroutines.internal.recoverStackTrace
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class DeferredCoroutine<T>(parentContext: CoroutineContext, active: Boolean) : AbstractCoroutine<T>(parentContext, active), Deferred<T> {

  override suspend fun await(): T = awaitSuspendImpl() as T

  private suspend fun awaitSuspendImpl(): Any? {
    while (true) { // lock-free loop on state
      val state = this.state
      when (state) {
        is Incomplete -> {
          // A negative startInternal result sends the loop round to reread the state. Any other
          // result leaves a job to wait on, which moves the call to the slow path.
          if (startInternal(state) >= 0) break // break unless needs to retry
        }
        is CompletedExceptionally -> {
          val cause = state.cause
          if (RECOVER_STACK_TRACES) {
            // With stack-trace recovery on, the cause is thrown from inside the suspend lambda so
            // the recovered trace can include the awaiting frame.
            suspendCoroutineUninterceptedOrReturn<Nothing> { uCont ->
              throw recoverFromStackFrame(cause, uCont as CoroutineStackFrame)
            }
          }
          throw cause
        }
        else -> return state.unboxState()
      }
    }
    return awaitSuspendSlowPath() // slow-path
  }

  /** slow path **/
  private suspend fun awaitSuspendSlowPath(): Any? = suspendCoroutineUninterceptedOrReturn { uCont ->
    // we are on the slow-path -- register the waiter
    val cont = JobSupport.AwaitContinuation(uCont.intercepted(), this)

    val resumeHandler = ResumeAwaitOnCompletion(this, cont)
    val handle = invokeOnCompletion(onCancelling = false, invokeImmediately = true, handler = resumeHandler)
    cont.invokeOnCancellation(DisposeOnCancel(handle))

    // attach the continuation to the parent job while it is not completed
    if (cont._state.value is NotCompleted) {
      cont.delegate.context[Job]?.let { parent ->
        parent.start()
        val parentHandle = parent.invokeOnCompletion(onCancelling = true, handler = ChildContinuation(parent, cont))
        cont.parentHandle = parentHandle
        // The continuation may have been resumed while the parent handler was being attached. If
        // so, the handle is disposed at once and replaced, so the finished waiter does not stay
        // linked to the parent.
        if (cont._state.value !is NotCompleted) {
          parentHandle.dispose()
          cont.parentHandle = NonDisposableHandle
        }
      }
    }

    // try to suspend Continuation (decision: 0 = undecided, 1 = suspended, 2 = resumed)
    var suspended = false
    while (true) {
      val decision = cont._decision.value
      if (decision != 0) {
        if (decision != 2) throw IllegalStateException("Already suspended")
        break
      }
      // Only the caller that moves the decision from 0 to 1 suspends. If the resumer already set
      // it to 2, the result is read directly below instead.
      if (cont._decision.compareAndSet(0, 1)) {
        suspended = true
        break
      }
    }

    if (suspended) {
      COROUTINE_SUSPENDED
    } else {
      val state = cont._state.value
      if (state is CompletedExceptionally) throw recoverStackTrace(state.cause, cont)
      if (cont.resumeMode == 1) {
        val job = cont.context[Job]
        if (job != null && !job.isActive) {
          val cause = job.getCancellationException()
          cont.cancelResult(state, cause)
          throw recoverStackTrace(cause, cont)
        }
      }
      cont.getSuccessfulResult(state)
    }
  }
}
