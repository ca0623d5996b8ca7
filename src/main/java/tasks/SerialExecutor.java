/*
 * Chains submitted Runnables onto lastTask so that each one runs on the wrapped executor only
 * after the previously submitted one has completed. lastTask starts as an already completed task.
 * execute() bypasses this chain.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    public final ExecutorService executor;

    /**
     * Guards lastTask so that concurrent submit calls append in a single order.
     */
    public final Object lock = new Object();

    public Task lastTask = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public final Task submit(Runnable r) {
        synchronized (lock) {
            // The previous task's outcome is ignored, so a failed runnable does not stop later
            // ones, while an exception thrown by r fails the returned task.
            Continuation continuation = task -> {
                r.run();
                return Tasks.forResult(null);
            };
            lastTask = lastTask.continueWithTask(executor, continuation);
            return lastTask;
        }
    }

    @Override
    public final void execute(Runnable r) {
        executor.execute(r);
    }

}
