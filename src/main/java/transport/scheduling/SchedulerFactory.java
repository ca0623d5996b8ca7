/*
 * Builds a SchedulingRuntime on demand, taking the context from a ContextHolder and every other
 * collaborator from its providers. Each get() call queries each provider again and creates a new
 * runtime, along with new RuntimeAction and SharedAction objects. Whether the registry, event
 * store, scheduler, executor, guard and health store are shared between runtimes therefore depends
 * on the providers, not on this class.
 */
package transport.scheduling;

import android.content.Context;

import app.background.ComponentFactory;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import common.SharedAction;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import transport.module.ContextHolder;
import transport.support.RuntimeAction;

public final class SchedulerFactory implements Factory {
   public final ContextHolder contextModule;
   public final Provider registryProvider;
   public final Provider storeProvider;
   /**
    * This one is a ComponentFactory rather than a Provider; get() casts its result to
    * WorkScheduler.
    */
   public final ComponentFactory schedulerProvider;
   public final Provider executorProvider;
   public final Provider guardProvider;
   public final Provider healthStoreProvider;

   public SchedulerFactory(ContextHolder contextModule, Provider registryProvider, Provider storeProvider, ComponentFactory schedulerProvider, Provider executorProvider, Provider guardProvider, Provider healthStoreProvider) {
      this.contextModule = contextModule;
      this.registryProvider = registryProvider;
      this.storeProvider = storeProvider;
      this.schedulerProvider = schedulerProvider;
      this.executorProvider = executorProvider;
      this.guardProvider = guardProvider;
      this.healthStoreProvider = healthStoreProvider;
   }

   @Override
   public final Object get() {
      // The context is read straight from the holder's field, not through a provider, so every
      // runtime built here gets that same object.
      Context context = (Context)this.contextModule.context;
      BackendRegistry registry = (BackendRegistry)this.registryProvider.get();
      EventStore store = (EventStore)this.storeProvider.get();
      WorkScheduler scheduler = (WorkScheduler)this.schedulerProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      SynchronizationGuard guard = (SynchronizationGuard)this.guardProvider.get();
      // The two action objects are created fresh here with fixed arguments and are never injected.
      RuntimeAction runtimeAction = new RuntimeAction(0);
      SharedAction sharedAction = new SharedAction(29);
      ClientHealthMetricsStore healthStore = (ClientHealthMetricsStore)this.healthStoreProvider.get();
      // The arguments must follow the SchedulingRuntime constructor order exactly, since several
      // of them are looked up from untyped providers and only checked by the casts above.
      return new SchedulingRuntime(context, registry, store, scheduler, executor, guard, runtimeAction, sharedAction, healthStore);
   }
}
