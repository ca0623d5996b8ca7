/*
 * Runs each task before execute returns, so an exception from the task reaches the caller
 * directly.
 */
package executor;

import java.util.concurrent.Executor;

/**
 * Direct executor implementation that execute runnables on caller thread.
 */
public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
