/*
 * race() returns the task of a TaskCompletionSource bound to a fresh cancellation token. Both
 * inputs report to one shared RaceListener, which receives the completion source, the shouldStop
 * flag and the token source.
 */
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import executor.DirectExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskUtils {

    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();

    public static Task race(Task t1, Task t2) {
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        TaskCompletionSource completionSource = new TaskCompletionSource<>(cancellationTokenSource.getToken());
        AtomicBoolean shouldStop = new AtomicBoolean(false);
        RaceListener listener = new RaceListener(completionSource, shouldStop, cancellationTokenSource);
        // Both registrations share one listener instance, so any state it keeps, including
        // shouldStop, is common to t1 and t2.
        t1.continueWithTask(DIRECT_EXECUTOR, listener);
        t2.continueWithTask(DIRECT_EXECUTOR, listener);
        return completionSource.getTask();
    }

}
