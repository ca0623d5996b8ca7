/*
 * Dependency-injection factory that builds a new ExecutorScheduler on each get, pulling every
 * collaborator from its provider at that moment. The work scheduler comes from a ComponentFactory
 * rather than a plain Provider; because ComponentFactory is itself a Factory, calling get on it
 * works the same way.
 */
package app.background;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultSchedulerFactory implements Factory {

    public final Provider executorProvider;

    public final Provider backendRegistryProvider;

    public final ComponentFactory workSchedulerFactory;

    public final Provider eventStoreProvider;

    public final Provider guardProvider;

    /**
     * Argument order is executor, backend registry, work-scheduler factory, event store, guard;
     * swapping two providers only fails later, as a ClassCastException inside get.
     */
    public DefaultSchedulerFactory(Provider provider, Provider provider2, ComponentFactory componentFactory, Provider provider3, Provider provider4) {
        executorProvider = provider;
        backendRegistryProvider = provider2;
        workSchedulerFactory = componentFactory;
        eventStoreProvider = provider3;
        guardProvider = provider4;
    }

    @Override
    public final Object get() {
        // No instance is cached here, so every call yields a fresh scheduler. workSchedulerFactory
        // must be a type 0 ComponentFactory, because only that branch returns a JobWorkScheduler;
        // any other type returns a t_2.
        return new ExecutorScheduler(
                (Executor) executorProvider.get(),
                (BackendRegistry) backendRegistryProvider.get(),
                (WorkScheduler) workSchedulerFactory.get(),
                (EventStore) eventStoreProvider.get(),
                (SynchronizationGuard) guardProvider.get());
    }
}
