// Stand-in for gms tasks OnCompleteListener as TaskResultListener names it (not served).
package tasks;

public interface CompletionListener {
    void onComplete(PendingTask result);
}
