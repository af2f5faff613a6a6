// Stand-in for kotlinx CancellableContinuationImpl as TaskResultListener names it.
package coroutines.job;

public abstract class ResumableImpl implements Resumable {
}
