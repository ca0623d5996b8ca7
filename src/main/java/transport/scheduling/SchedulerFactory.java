/*
 * Builds an Uploader on demand, taking the context and every other
 * collaborator from its providers. Each get() call queries each provider again and creates a new
 * runtime, along with new event and uptime clocks. Whether the registry, event
 * store, scheduler, executor, guard and health store are shared between runtimes therefore depends
 * on the providers, not on this class.
 */
package transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class SchedulerFactory implements Factory {
   public final Provider contextModule;
   public final Provider registryProvider;
   public final Provider storeProvider;
   /**
    * The work-scheduler factory (a Factory is itself a Provider); get() casts its result to
    * WorkScheduler.
    */
   public final Provider schedulerProvider;
   public final Provider executorProvider;
   public final Provider guardProvider;
   public final Provider healthStoreProvider;

   public SchedulerFactory(Provider contextModule, Provider registryProvider, Provider storeProvider, Provider schedulerProvider, Provider executorProvider, Provider guardProvider, Provider healthStoreProvider) {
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
      // The context comes from the context module's provider, so every runtime built here gets
      // whatever object it holds.
      Context context = (Context)this.contextModule.get();
      BackendRegistry registry = (BackendRegistry)this.registryProvider.get();
      EventStore store = (EventStore)this.storeProvider.get();
      WorkScheduler scheduler = (WorkScheduler)this.schedulerProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      SynchronizationGuard guard = (SynchronizationGuard)this.guardProvider.get();
      // The two action objects are created fresh here with fixed arguments and are never injected.
      Clock runtimeAction = new WallTimeClock();
      Clock sharedAction = new UptimeClock();
      ClientHealthMetricsStore healthStore = (ClientHealthMetricsStore)this.healthStoreProvider.get();
      // The arguments must follow the Uploader constructor order exactly, since several
      // of them are looked up from untyped providers and only checked by the casts above.
      return new Uploader(context, registry, store, scheduler, executor, guard, runtimeAction, sharedAction, healthStore);
   }
}
