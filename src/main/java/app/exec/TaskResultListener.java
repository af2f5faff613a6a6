package app.exec;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.PendingTaskImpl;

import coroutines.job.Resumable;
import coroutines.job.ResumableImpl;

import util.ResultUtil;

public final class TaskResultListener implements CompletionListener {
  public final Resumable task;

  public TaskResultListener(ResumableImpl __coroutine) {
    this.task = __coroutine;
  }

  @Override
  public final void onComplete(PendingTask result) {
    Exception exception = result.getException();
    if (exception == null) {
      // Cancellation is checked only when there is no exception, so a failed task resumes with a
      // failure instead of being cancelled. The cast assumes every result is a PendingTaskImpl.
      if (((PendingTaskImpl) result).canceled) {
        task.cancel(null);
      } else {
        task.resume(result.getResult());
      }
    } else {
      task.resume(ResultUtil.failure(exception));
    }
  }
}
