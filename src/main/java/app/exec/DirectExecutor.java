/*
 * Runs each submitted task at once on the calling thread, so its work and any exception happen
 * inside execute.
 */
package app.exec;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  public final void execute(Runnable command) {
    command.run();
  }
}
