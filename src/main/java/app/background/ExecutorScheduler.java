/*
 * Hands each scheduling request off to the executor as a BackgroundTask, so the calling thread
 * never does the scheduling work itself. The fields only hold the collaborators given to the
 * constructor. Each task receives this scheduler and so can reach the registry, work scheduler,
 * event store and guard. All fields are final and set once in the constructor, so every task reads
 * the same collaborators.
 */
package app.background;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.i_2;
import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.t_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Schedules events by running a background task on the given executor. */
public final class ExecutorScheduler implements Scheduler {
    /**
     * The logger is named after t_2, not this class, so its records appear under t_2's name.
     */
    public static final Logger logger = Logger.getLogger(t_2.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public ExecutorScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler workScheduler,
            EventStore eventStore,
            SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public final void a(j context, i_2 event, TransportScheduleCallback logging) {
        // The task captures the event, its context and the callback together, so one queued job
        // carries everything needed for that event.
        BackgroundTask job = new BackgroundTask(this, context, logging, event, 0);
        // The method returns once the job is handed to the executor; when and on which thread it
        // runs depends on the executor supplied.
        executor.execute(job);
    }
}
