/*
 * Resumes a coroutine continuation once a PendingTask completes. An exception becomes a failure
 * result, a canceled task cancels the continuation, and otherwise the task's result resumes it.
 */
package app.exec;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.PendingTaskImpl;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;

public final class TaskResultListener implements CompletionListener {
  public final CancellableContinuation continuation;

  public TaskResultListener(CancellableContinuationImpl continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onComplete(PendingTask result) {
    Exception exception = result.getException();
    if (exception == null) {
      // The exception is checked first, so a task that failed and was also canceled still resumes
      // with its failure; the cast accepts only PendingTaskImpl results.
      if (((PendingTaskImpl) result).canceled) {
        continuation.cancel(null);
      } else {
        continuation.resumeWith(result.getResult());
      }
    } else {
      continuation.resumeWith(ResultKt.createFailure(exception));
    }
  }
}
