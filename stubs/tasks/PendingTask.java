// Stand-in for the gms tasks Task as TaskResultListener names it (not served).
package tasks;

public interface PendingTask {
    Exception getException();

    Object getResult();
}
