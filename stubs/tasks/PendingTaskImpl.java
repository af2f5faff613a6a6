// Stand-in for the gms tasks zzw as TaskResultListener names it (not served).
package tasks;

public class PendingTaskImpl {
    public volatile boolean canceled;
}
