/*
 * Continuation that TaskUtils.race hands to both tasks: the first task to succeed or fail settles
 * the shared completion source; once both have been cancelled, the source's token is cancelled.
 */
package tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RaceListener implements Continuation<Object, Task<Void>> {
    public final TaskCompletionSource completionSource;
    public final AtomicBoolean shouldStop;
    public final CancellationTokenSource cancellationTokenSource;

    public RaceListener(TaskCompletionSource completionSource, AtomicBoolean shouldStop, CancellationTokenSource cancellationTokenSource) {
        this.completionSource = completionSource;
        this.shouldStop = shouldStop;
        this.cancellationTokenSource = cancellationTokenSource;
    }

    @Override
    public final Task<Void> then(Task<Object> task) {
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.trySetException(task.getException());
        } else if (shouldStop.getAndSet(true)) {
            // The second cancelled task: nothing can settle the race any more.
            cancellationTokenSource.cancel();
        }
        return Tasks.forResult(null);
    }
}
