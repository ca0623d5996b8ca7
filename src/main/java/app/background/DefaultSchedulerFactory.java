/*
 * Dependency-injection factory that builds a new DefaultScheduler on each get, pulling every
 * collaborator from its provider at that moment. The work scheduler comes from a work-scheduler
 * Factory, which is itself a Provider.
 */
package app.background;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultSchedulerFactory implements Factory {

    public final Provider executorProvider;

    public final Provider backendRegistryProvider;

    public final Provider workSchedulerFactory;

    public final Provider eventStoreProvider;

    public final Provider guardProvider;

    /**
     * Argument order is executor, backend registry, work-scheduler factory, event store, guard;
     * swapping two providers only fails later, as a ClassCastException inside get.
     */
    public DefaultSchedulerFactory(Provider provider, Provider provider2, Provider componentFactory, Provider provider3, Provider provider4) {
        executorProvider = provider;
        backendRegistryProvider = provider2;
        workSchedulerFactory = componentFactory;
        eventStoreProvider = provider3;
        guardProvider = provider4;
    }

    @Override
    public final Object get() {
        // No instance is cached here, so every call yields a fresh scheduler. workSchedulerFactory
        // must hand out a WorkScheduler.
        return new DefaultScheduler(
                (Executor) executorProvider.get(),
                (BackendRegistry) backendRegistryProvider.get(),
                (WorkScheduler) workSchedulerFactory.get(),
                (EventStore) eventStoreProvider.get(),
                (SynchronizationGuard) guardProvider.get());
    }
}
