// Stand-in for kotlinx CancellableContinuation as TaskResultListener names it.
package coroutines.job;

public interface Resumable {
    void cancel(Throwable cause);

    void resume(Object result);
}
