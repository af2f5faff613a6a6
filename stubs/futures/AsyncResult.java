// Stand-in for a Guava ListenableFuture as the copied GMA file oo0 names it.
package futures;

import java.util.concurrent.Executor;

public interface AsyncResult {
    void a(Runnable listener, Executor executor);
}
