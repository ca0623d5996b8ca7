/*
 * Creates a new SchedulingDependencies bundle on every get() call, resolving the executor, event
 * store, work scheduler and guard from their injected sources at that moment. Nothing is cached,
 * so each bundle holds whatever instances the sources hand out on that call.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SchedulingDependenciesFactory implements Factory {
    public final Provider executorProvider;
   public final Provider storeProvider;
   /**
    * The work-scheduler factory (a Factory is itself a Provider); its result is cast to
    * WorkScheduler in get().
    */
   public final Provider schedulerProvider;
   public final Provider guardProvider;

    public SchedulingDependenciesFactory(Provider executorProvider, Provider storeProvider, Provider schedulerProvider, Provider guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        EventStore eventStore = (EventStore) this.storeProvider.get();
        WorkScheduler workScheduler = (WorkScheduler) this.schedulerProvider.get();
        SynchronizationGuard guard = (SynchronizationGuard) this.guardProvider.get();

        // If any source returns an object of the wrong type, the cast above throws
        // ClassCastException before the bundle is built.
        return new SchedulingDependencies(executor, eventStore, workScheduler, guard);
    }
}
