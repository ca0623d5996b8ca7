/*
 * Immutable holder that bundles the executor, event store, work scheduler and synchronization
 * guard into one value, filled in by SchedulingDependenciesFactory.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class SchedulingDependencies {

    public final Executor executor;

    public final EventStore eventStore;

    public final WorkScheduler workScheduler;

    public final SynchronizationGuard guard;

    /**
     * The references are stored exactly as given, with no null checks.
     */
    public SchedulingDependencies(Executor executor, EventStore eventStore, WorkScheduler workScheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
